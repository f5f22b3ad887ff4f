/*
 * Binds the search-result layout. Ten view slots are mapped from the root, slot 3 comes from the
 * included loading-progress layout, and slot 2 is wrapped by HomeSearchViewBinding when present.
 * The included binding, headerView, is a child: invalidation, pending checks, lifecycle owner and
 * binding passes are forwarded to it. In dirtyFlags, bit value 1 marks a child change and value 2
 * a full invalidate, and only the full invalidate reloads the thumbnail.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

public class SearchResultBinding extends VodGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The size 10 must match the slot count passed to mapBindings. The include sits under root
        // slot 0 and fills slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"layout_loading_circle_progress"}, new int[]
                {3}, new int[]{R.layout.layout_loading_circle_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.search_view, 2);
        VIEW_IDS.put(R.id.top, 4);
        VIEW_IDS.put(R.id.line, 5);
        VIEW_IDS.put(R.id.cate_name_simple, 6);
        VIEW_IDS.put(R.id.rv_content, 7);
        VIEW_IDS.put(R.id.layout_avatar, 8);
        VIEW_IDS.put(R.id.text_error, 9);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, mapBindings(component, rootView, 10, INCLUDES, VIEW_IDS));
    }

    public SearchResultBinding(DataBindingComponent component, @NonNull View rootView, @NonNull Object[] objects) {
        // The 1 is the count of observed local fields, and field 0 is the loading-progress binding
        // handled in onFieldChange.
        super(component, rootView, 1, (CustomTextView) objects[6], (CustomImageView) objects[1],
                (FrameLayout) objects[8], (View) objects[5], (LayoutLoadingCircleProgressBinding) objects[3], (CustomVerticalGridView) objects[7],
                objects[2] != null ? HomeSearchViewBinding.bind((View) objects[2]) : null,
                (CustomTextView) objects[9], (Guideline) objects[4]);
        this.thumbnailView.setTag(null);
        setContainedBinding(this.headerView);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, even when this binding's flags are
        // clear.
        return headerView.hasPendingBindings();
    }

    public final boolean onChangeHeaderView(LayoutLoadingCircleProgressBinding headerView, int fieldId) {
        // Field id 0 is data binding's all-fields id, so a general change in the child sets bit 1
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((LayoutLoadingCircleProgressBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate (value 2) reloads the image. A value of 1, from a child change,
        // skips it and goes straight to the child's bindings.
        if ((dirtyFlags & 2) != 0) {
            ChannelImageLoaderKt.loadImageUri(thumbnailView, null, null, AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.no_image_vertical),
                    null, thumbnailView.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp), thumbnailView.getResources().getString(R.string.corner_all), false, AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.ic_default_avatar_singer));
        }
        // The included binding's pending pass runs after this one, whichever bits were set.
        executeBindingsOn(headerView);
    }

}
