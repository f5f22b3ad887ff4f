/*
 * Binding for a search screen layout that declares no variables in this class; its work is to keep
 * the contained header binding in step. Invalidation, pending-binding checks, lifecycle owner and
 * execution are all forwarded to header. Local field 0 holds the included loading layout, and a
 * change there only sets a dirty bit. Views are located from a ten-slot array that mapBindings
 * fills using the include table and id map built in the static block.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import vn.brivinia.mytvb2c.customview.rv.RvTvcBanner;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeSearchBinding extends VodGridBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    public HomeSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Flags are reset without being read; the only work is running header's pending bindings
        // immediately.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header has any.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 is the whole-object change signal; any other field id of the loading binding is
     * ignored and returns false, so no rebind is requested.
     */
    public final boolean onChangeLoading(LayoutLoadingCircleProgressBinding loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed, since the constructor passes a count of 1.
        if (i != 0) {
            return false;
        }
        return onChangeLoading((LayoutLoadingCircleProgressBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // In root group 0, layout_loading_circle_progress is included at binding slot 2.
        includedLayouts.setIncludes(0, new String[] {"layout_loading_circle_progress"}, new int[] {2}, new int[] {R.layout.layout_loading_circle_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1, search_view, is turned into a HomeSearchViewBinding in the constructor, or into
        // null when the view is absent.
        sparseIntArray.put(R.id.search_view, 1);
        sparseIntArray.put(R.id.top, 3);
        sparseIntArray.put(R.id.rv_banner, 4);
        sparseIntArray.put(R.id.rv_category, 5);
        sparseIntArray.put(R.id.cate_name_simple, 6);
        sparseIntArray.put(R.id.logo, 7);
        sparseIntArray.put(R.id.rv_content, 8);
        sparseIntArray.put(R.id.text_error, 9);
    }

    public HomeSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow the tables above; for example, bindings[8] is rv_content as the vertical
        // grid and bindings[9] is text_error.
        super(dataBindingComponent, view, 1, (CustomTextView) bindings[6], (LayoutLoadingCircleProgressBinding) bindings[2], (CustomImageView) bindings[7], (RvTvcBanner) bindings[4], (CustomHorizontalGridView) bindings[5], (CustomVerticalGridView) bindings[8], bindings[1] != null ? HomeSearchViewBinding.bind((View) bindings[1]) : null, (CustomTextView) bindings[9], (Guideline) bindings[3]);
        this.mDirtyFlags = -1L;
        // Registering the header makes it a child of this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.header);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
