/*
 * Binds a message dialog by mapping the root layout, the message text and three buttons out of the
 * inflated view tree. dirtyFlags is nonzero while a rebind is pending. With no variables to bind,
 * executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class MessageDialogBinding extends ButtonsDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 goes to the root
     * layout, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayoutCompat rootLayout;

    /**
     * The constructor sets -1, which sets every bit, and invalidateAll sets 1. Every read and
     * write happens under the lock on this.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are tracked, so a change never marks the binding dirty.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.button_left, 2);
        sViewsWithIds.put(R.id.button_mid, 3);
        sViewsWithIds.put(R.id.button_right, 4);
    }

    public MessageDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // An array size of 5 covers slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public MessageDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 2 to 4 become the left, mid and right buttons, and slot 1 becomes the message
        // text.
        super(dataBindingComponent, view, 0, (CustomButton) objArr[2], (CustomButton) objArr[3], (CustomButton) objArr[4], (CustomTextView) objArr[1]);
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.rootLayout = linearLayoutCompat;
        // Clears the layout's tag before setRootTag records this binding on view.
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
