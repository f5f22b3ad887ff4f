/*
 * Binds a ContentModel to a content card layout by loading the vertical and horizontal posters
 * from the model's image URIs and showing or hiding the lock indicator view. The constructor maps
 * the layout's views into a twelve-slot array, passes them to the base class, clears their lookup
 * tags and schedules a first bind. setModel and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and, when
 * either bit is set, reads the model and updates the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingComponent;

public class ContentItemBinding3 extends ContentItemBinding3Base {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 11 of the bindings array; slots 0 to 4 are filled from the
     * views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_info, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.country, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.iv_title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    public final CustomImageView mboundView3;

    /**
     * Bit 0x1 marks a changed model and 0x2 a full invalidation; the initial -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ContentItemBinding3(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    public ContentItemBinding3(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view, and each slot number here must match the layout: slot 0
        // is the player preview, and slot 3 is the lock image kept as mboundView3.
        super(bindingComponent, roots[0], 0, (CustomTextView) bindings[7], (CustomTextView) bindings[8], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[5], (CustomImageView) bindings[1], (CustomImageView) bindings[2], (CustomImageView) bindings[10], (CustomTextView) bindings[9], (StyledPlayerView) bindings[0], (CustomTextView) bindings[11], (CustomTextView) bindings[6]);
        this.itemContentCardHorizontal.setTag(null);
        this.posterImage.setTag(null);
        this.posterHorImage.setTag(null);
        this.mboundView3 = (CustomImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.preview.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops a pending 0x1, which is harmless because 2 also passes the 0x3
                // check, so everything is rebound.
                mDirtyFlags = 2;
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
    public void setModel(ContentModel model) {
        this.content = model;
        synchronized(this) {
            // Setting 0x1 makes the next executeBindings pass the 0x3 check even when no full
            // invalidation is pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then requestRebind schedules executeBindings to update
        // the views.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelContentImage = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving during this pass sets
            // the bits again and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentImageHo = null;
        boolean modelIsLockedContent = false;
        java.lang.Integer modelIsLockedContentGetValue = null;
        java.lang.String castType = null;
        int modelIsLockedContentViewVisibleViewGone = 0;
        ContentModel model = content;
        int safeUnboxModelIsLockedContent = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.contentImageHor
                    modelContentImageHo = model.getContentImageHor();
                    // read model.contentImage
                    modelContentImage = model.getContentImage();
                    // read model.isLockedContent
                    modelIsLockedContentGetValue = model.isLockedContent();
                    // read model.typeId
                    castType = model.getTypeId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLockedContent)
                safeUnboxModelIsLockedContent = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLockedContentGetValue);
                // safeUnbox turns a null Integer (no model or no value) into 0, so only a value of
                // exactly 1 counts as locked; 0, 2 or null all hide the lock view.
                modelIsLockedContent = safeUnboxModelIsLockedContent == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLockedContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // mboundView3 is only shown for locked content
                modelIsLockedContentViewVisibleViewGone = modelIsLockedContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The vertical poster uses the model's typeId together with the vertical no-image and
            // placeholder drawables; the horizontal poster gets the same fallback drawable but
            // null as its last argument.
            ChannelImageLoaderKt.loadImageUri(this.posterImage, modelContentImage, castType, androidx.appcompat.content.res.AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.img_no_image_vertical), null, posterImage.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), posterImage.getResources().getString(R.string.corner_all), false, androidx.appcompat.content.res.AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.placeholder_vertical_view));
            ChannelImageLoaderKt.loadImageUri(this.posterHorImage, modelContentImageHo, castType, androidx.appcompat.content.res.AppCompatResources.getDrawable(posterHorImage.getContext(), R.drawable.img_no_image_vertical), null, posterHorImage.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), posterHorImage.getResources().getString(R.string.corner_all), false, null);
            this.mboundView3.setVisibility(modelIsLockedContentViewVisibleViewGone);
        }
    }
}
