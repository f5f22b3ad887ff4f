/*
 * Holds the number-pad dialog's views: title and note, four cells, the keypad frame, the cancel
 * and continue buttons and two notice lines. It also holds the KeyCodeDialog that setDialog gives
 * a subclass. The subclass finds most views and passes them in; the two notice lines are looked up
 * here after the others are stored.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of DialogNumpadBinding (the data binding plugin generates it from the layout; written from
 * what DialogNumpadBinding passes to it and uses).
 */
public abstract class DialogNumpadBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnCancel;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnContinue;
    public final android.view.View divider;
    public final android.widget.FrameLayout frameNumericKeypad;
    /**
     * The four cells are separate fields in order 1 to 4, so code that fills them by index must
     * map each index to its field.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell3;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell4;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtNote;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtTitle;
    // The content-block notice lines KeyCodeDialog shows for its non-code type; looked up by id
    // because DialogNumpadBinding's constructor does not pass them.
    public final android.view.View contentBlockInfo;
    public final android.view.View contentBlockExtra;

    protected KeyCodeDialog mDialog;

    /**
     * Ten views come in a fixed order. The cells and the other text views share one type, so a
     * misordered argument still compiles.
     */
    protected DialogNumpadBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView btnCancel,
            vn.brivinia.mytvb2c.widget.CustomTextView btnContinue,
            android.view.View divider,
            android.widget.FrameLayout frameNumericKeypad,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell1,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell3,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell4,
            vn.brivinia.mytvb2c.widget.CustomTextView txtNote,
            vn.brivinia.mytvb2c.widget.CustomTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.divider = divider;
        this.frameNumericKeypad = frameNumericKeypad;
        this.txtCell1 = txtCell1;
        this.txtCell2 = txtCell2;
        this.txtCell3 = txtCell3;
        this.txtCell4 = txtCell4;
        this.txtNote = txtNote;
        this.txtTitle = txtTitle;
        // findViewById searches root and everything below it, and returns null when the inflated
        // layout has no view with that id. Code reading these two fields must allow for null.
        this.contentBlockInfo = root.findViewById(vn.brivinia.mytvb2c.R.id.contentBlockInfo);
        this.contentBlockExtra = root.findViewById(vn.brivinia.mytvb2c.R.id.contentBlockExtra);
    }

    /**
     * Abstract, so the subclass decides whether storing the dialog also schedules a rebind.
     */
    public abstract void setDialog(KeyCodeDialog value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
