/*
 * Concrete data binding for a home screen layout. A static table maps view ids to slots of an
 * 18-entry array filled by mapBindings, with slot 3 holding an included loading-progress layout.
 * The constructor casts each slot into the superclass fields, clears tags, registers the included
 * binding and schedules a first bind. Dirty flags track two cases: bit 0x1 for changes reported by
 * the included loading binding and bit 0x2 for the full refresh that binds the poster image.
 * executeBindings takes and clears the flags under the lock, then also runs the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentHomeKidBindingImpl extends FragmentHomeKidBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count passed to mapBindings; the include entry places the
        // progress layout at slot 3 within root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_circle_progress"},
            new int[] {3},
            new int[] {vn.brivinia.mytvb2c.R.layout.layout_loading_circle_progress});
        // Slots 2 and 4 through 17 are views found by id; slot 1, the poster view, is not listed
        // here, so mapBindings locates it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.search_view, 2);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.top, 4);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.line1, 5);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.line3, 6);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.line4, 7);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.line2, 8);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.video_wrapper_view, 9);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.hidden_view_menu_left, 10);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.mask_1, 11);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.mask_2, 12);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.layout_avatar, 13);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.trailer_view, 14);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.rv, 15);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.menu_left, 16);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.recycler_menu_left, 17);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeKidBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegates so the slot array is built once by scanning the layout tree against both
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentHomeKidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included loading binding observed as field 0; slot 2 is
        // wrapped with HeaderSectionView.bind only when present, otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (LayoutLoadingCircleProgressBinding) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView) bindings[17]
            , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[15]
            , (bindings[2] != null) ? HeaderSectionView.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (vn.brivinia.mytvb2c.customview.TrailerHomePageKidView) bindings[14]
            , (vn.brivinia.mytvb2c.customview.VideoWrapperView) bindings[9]
            );
        // Tags on bound views are cleared after mapping so they are not matched again.
        this.posterImage.setTag(null);
        // Registering the included binding lets this binding run and invalidate it together with
        // its own views.
        setContainedBinding(this.contentItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts
                // only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        contentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle.
        this.contentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingModel((LayoutLoadingCircleProgressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingModel(LayoutLoadingCircleProgressBinding LoadingModel, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change as bit 0x1 under the same lock used by executeBindings,
                    // and returning true reports that the change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so changes arriving during the
            // bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x2 is set by invalidateAll: bind the poster with its placeholders
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full refresh; with no data variables, every argument is null or a
                // fixed resource, so this call is identical each time.
                ChannelImageLoaderKt.loadImageUri(this.posterImage, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), vn.brivinia.mytvb2c.R.drawable.no_image_vertical), null, this.posterImage.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp), this.posterImage.getResources().getString(vn.brivinia.mytvb2c.R.string.corner_all), false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), vn.brivinia.mytvb2c.R.drawable.ic_default_avatar_singer));
        }
        // The included binding runs on every pass, whether or not any of this binding's flags were
        // set.
        executeBindingsOn(contentItem);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
