/*
 * Concrete binding for a dialog layout with a RelativeLayout root, title, message, OK button and
 * an extra-message group holding its own text. The public constructor has mapBindings fill a
 * six-slot array, where slot 0 is the root and slots 1–5 are the ids registered in sViewsWithIds.
 * It then hands the typed entries to ButtonTextLayoutBinding. No variables or observed fields
 * exist, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ExtraMessageDialogBinding extends ButtonTextLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    static {
        // These slot numbers must match the casts in the second constructor; for example,
        // button_ok at 3 becomes the CustomButton argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.button_ok, 3);
        sViewsWithIds.put(R.id.group_extra_message, 4);
        sViewsWithIds.put(R.id.extra_message, 5);
    }

    public ExtraMessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ExtraMessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button, extra text, group, message and title, which is not index
        // order.
        super(bindingComponent, root, 0, (CustomButton) bindings[3], (CustomTextView) bindings[5], (LinearLayoutCompat) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        // Starting at -1 marks every dirty bit until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // The root's binding tag is cleared after mapBindings has read it; setRootTag then ties
        // this binding to root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is all this binding tracks, so hasPendingBindings stays true
            // until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
