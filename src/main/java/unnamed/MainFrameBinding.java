/*
 * Concrete binding for the main frame layout: it maps the layout's views into a nine-slot array,
 * passes eight of them to NotifyFrameBinding and keeps the root ConstraintLayout itself. It binds
 * no variables, so the dirty-flag cycle only tracks whether a rebind was requested. invalidateAll
 * sets a flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import androidx.databinding.DataBindingComponent;

public class MainFrameBinding extends NotifyFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the ids fill slots 1 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.line1, 1);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.main_frame, 2);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.container, 3);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.tv_notify, 4);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_back, 5);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.image_view, 6);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.tv_name, 7);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.tv_groupname, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MainFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow NotifyFrameBinding's parameter order, not slot order. bindings[5] is
        // the button_back view and bindings[1] is the line1 guideline, so reordering here casts or
        // passes the wrong view.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
