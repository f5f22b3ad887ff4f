/*
 * Holds the five views of the reminder notification layout as typed fields, filled once from the
 * array that mapBindings builds over the view tree. The layout has no variables, so the rebind
 * cycle carries a single dirty bit. The constructor sets it through invalidateAll, which schedules
 * a rebind, and executeBindings clears it without touching any view. hasPendingBindings reports
 * whether the bit is still set, and setVariable and onFieldChange turn down every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of reminder_notification (the data binding plugin generates it from the layout; written
 * from what ReminderDialog uses): btnCloseReminder closes, btnViewReminder views,
 * layoutCheckReminder toggles "do not show again" shown by icon imgCheckReminder, txtTitleReminder is
 * the title.
 */
public class ReminderNotificationBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; these ids take slots 1 to 5, so mapBindings is sized 6.
        sViewsWithIds.put(R.id.btn_close_reminder, 1);
        sViewsWithIds.put(R.id.btn_view_reminder, 2);
        sViewsWithIds.put(R.id.img_check_reminder, 3);
        sViewsWithIds.put(R.id.layout_check_reminder, 4);
        sViewsWithIds.put(R.id.txt_title_reminder, 5);
    }

    public final Button btnCloseReminder;
    public final Button btnViewReminder;
    public final CustomImageView imgCheckReminder;
    public final LinearLayout layoutCheckReminder;
    public final CustomTextView txtTitleReminder;

    /**
     * Every bit is set until invalidateAll narrows it to 1, and executeBindings clears it to 0.
     * Each read and write happens under the binding's own lock.
     */
    public long mDirtyFlags = -1L;

    public ReminderNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings hands back the views by slot as an Object array. The three-argument
        // constructor casts each slot to its widget type, so a layout change that gives a slot
        // another view type fails there with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReminderNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCloseReminder = (Button) bindings[1];
        this.btnViewReminder = (Button) bindings[2];
        this.imgCheckReminder = (CustomImageView) bindings[3];
        this.layoutCheckReminder = (LinearLayout) bindings[4];
        this.txtTitleReminder = (CustomTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag that hasPendingBindings reads is the whole pass, because the
            // layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable is ever registered to report
        // a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids: the layout declares no variables.
        return false;
    }
}
