/*
 * Binds a prompt layout whose root is a RelativeLayout containing a title, a description and two
 * buttons, one to ignore and one to watch now. The constructor maps the inflated views into an
 * array by slot and passes the four child views to the superclass. It keeps slot 0 as the root. A
 * single dirty flag under the instance lock tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without binding
 * any values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class WatchPromptBinding extends WatchPromptBindingBase {
    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow this order; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.button_ignore, 3);
        sViewsWithIds.put(R.id.button_watch_now, 4);
    }

    public WatchPromptBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four registered views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WatchPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass as ignore button, watch-now button, description, then title,
        // which is not slot order. Each cast must match its slot.
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[3]
                , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[4]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
}
