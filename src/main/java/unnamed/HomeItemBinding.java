/*
 * Data-binding class for a home item layout that binds no variables. The delegating constructor
 * collects nine views from the root into an array, passes indices 1 to 8 to the base class and
 * keeps index 0 as the root ConstraintLayout. mDirtyFlags only records whether a rebind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingComponent;

public class HomeItemBinding extends LayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags;

    public HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (Guideline) bindings[1], (CustomImageView) bindings[6], (CustomImageView) bindings[3], (View) bindings[2], (CustomVerticalGridView) bindings[5], (CustomTextView) bindings[7], (CustomTextView) bindings[4]);
        // The all-bits value is narrowed to 1 by the invalidateAll call at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    public HomeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root at slot 0 plus the eight ids in sViewsWithIds, so adding an id
        // means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to copy into views, binding only clears the flags so
            // hasPendingBindings then reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index read in the constructor, for example frame_item maps to 8,
        // which is cast to FrameLayout.
        sViewsWithIds.put(R.id.guide_line, 1);
        sViewsWithIds.put(R.id.panel_left, 2);
        sViewsWithIds.put(R.id.icon_main, 3);
        sViewsWithIds.put(R.id.title_main, 4);
        sViewsWithIds.put(R.id.recycler_item, 5);
        sViewsWithIds.put(R.id.icon_item, 6);
        sViewsWithIds.put(R.id.title_item, 7);
        sViewsWithIds.put(R.id.frame_item, 8);
    }
}
