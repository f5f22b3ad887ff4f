/*
 * Data binding for the notification toast's layout, holding only the message view. Construction
 * runs in two steps: the public constructor lets mapBindings fill a two-slot array from the root,
 * and the private one keeps the message view, clears the root's tag and invalidates. The dirty
 * flag alone tracks whether a bind is pending, and every read and write of it holds the binding's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of the toast_notification layout (ToastNotificationDialog): the message text.
 */
public class ToastNotificationBinding extends ViewDataBinding {
    /**
     * This layout includes no other layouts; the null is handed to mapBindings as is.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final vn.brivinia.mytvb2c.widget.CustomTextView textMessage;
    /**
     * -1 sets every bit, so hasPendingBindings reports true for the new binding until the
     * constructor's invalidateAll narrows the flag to the single bit 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.text_message, 1);
    }

    public ToastNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and text_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToastNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the view with id text_message is not a
        // CustomTextView.
        this.textMessage = (vn.brivinia.mytvb2c.widget.CustomTextView) objArr[1];
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now, so
        // several invalidations in a row lead to a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound variables, so executing only clears the dirty flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: nothing is bound through variables.
        return false;
    }
}
