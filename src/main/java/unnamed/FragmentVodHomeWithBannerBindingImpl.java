/*
 * Wires the VOD home layout with a banner, including one nested binding brought in by an include.
 * mapBindings fills a 13-slot array, with the include's binding at slot 1 and the ids at 2 to 12,
 * and the constructor passes them to the superclass by type. headerView is made a contained
 * binding. Every lifecycle call (invalidate, pending check, lifecycle owner, execute) handles this
 * binding's own flags and then passes the call on to headerView.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of fragment_vod_home_with_banner (the VOD home with a banner); the views are found as in
 * VodHomeBinding, the layout it mirrors, with the banner in place of the trailer view.
 */
public class FragmentVodHomeWithBannerBindingImpl extends FragmentVodHomeWithBannerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // 13 slots: the root at 0, the include at 1 and the eleven ids at 2 to 12.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits under the view at slot 0 (the root). Its binding, built from the
        // layout_loading_circle_progress layout, goes to slot 1.
        INCLUDES.setIncludes(0
            , new String[] {"layout_loading_circle_progress"}
            , new int[] {1}
            , new int[] {vn.brivinia.mytvb2c.R.layout.layout_loading_circle_progress});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.line1, 2);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.line3, 3);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.line4, 4);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.line2, 5);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.video_wrapper_view, 6);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.hidden_view_menu_left, 7);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.mask_1, 8);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.mask_2, 9);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.banner_view, 10);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.rv, 11);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.group_menu_left, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVodHomeWithBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentVodHomeWithBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (vn.brivinia.mytvb2c.customview.BannerVodHomeView) bindings[10]
            , (vn.brivinia.mytvb2c.widget.MenuLeftNewView) bindings[12]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (LayoutLoadingCircleProgressBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[11]
            , (vn.brivinia.mytvb2c.customview.VideoWrapperView) bindings[6]
            );
        // Registers headerView as a child of this binding, so a rebind the child requests runs
        // through this binding.
        setContainedBinding(this.headerView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; bit 0x1 is set by onChangeItem when the
                // included binding changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its views are bound through this binding's
        // executeBindings.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the child has work. The child is checked outside this
        // lock, since it keeps its own.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes with the same owner.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, per the super call, so any other id returns
                // false.
                return onChangeItem((LayoutLoadingCircleProgressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(LayoutLoadingCircleProgressBinding Item, int fieldId) {
        // Field id 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the caller the change affects this binding and a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; this binding has nothing of its own to apply beyond
        // clearing the flags.
        executeBindingsOn(headerView);
    }

    /**
     * Declared last, but still initialised before the constructor body runs, so the constructor's
     * invalidateAll replaces this all-ones value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
