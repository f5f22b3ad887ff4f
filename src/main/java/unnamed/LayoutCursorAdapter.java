package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public abstract class LayoutCursorAdapter extends CursorAdapter {

	public LayoutInflater inflater;
	public int dropDownLayoutResId;
	public int layoutResId;

	/**
	 * Constructor.
	 *
	 * @param context     The context used to obtain the layout inflater
	 * @param layout      resource identifier of the layout inflated for both list views
	 *                    and drop-down views
	 * @param c           The database cursor.
	 * @param autoRequery passed on to the superclass
	 */
	@Deprecated
	public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
		// The same layout serves list rows and drop-down rows. dropDownLayoutResId is public, so
		// it can be changed afterwards.
		this.dropDownLayoutResId = layout;
		this.layoutResId = layout;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
		// attachToRoot is false, so parent only supplies layout params and the view is not added
		// to it here.
		return inflater.inflate(dropDownLayoutResId, parent, false);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(layoutResId, parent, false);
	}
}
