/*
 * Binds a content-model item layout: the model's image and type id feed an image loader, and its
 * title goes into a text view. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views those bits select. View references come from mapBindings, which fills a 13-slot array
 * using the id table built in the static block.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;


import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentItemBinding6 extends ContentItemBinding6Base {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setModel(ContentModel contentModel) {
        this.mContentModel = contentModel;
        synchronized (this) {
            // Bit 1 marks the model as changed, and OR-ing keeps any bits that are already
            // pending.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids place their views in slots 6 to 12 of the bound-view array.
        sparseIntArray.put(R.id.ic_mini_alarm, 6);
        sViewsWithIds.put(R.id.group_event, 7);
        sViewsWithIds.put(R.id.event_icon, 8);
        sViewsWithIds.put(R.id.event_state_view, 9);
        sViewsWithIds.put(R.id.event_state_view_2, 10);
        sViewsWithIds.put(R.id.txt, 11);
        sViewsWithIds.put(R.id.alarm_gif, 12);
    }

    public ContentItemBinding6(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset inside the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentModel contentModel = this.mContentModel;
        Drawable drawable = this.placeholderDrawable;
        // Mask 49 covers bits 1, 16 and 32, so a model change, bit 16 or a full invalidation
        // reloads the image. For example, flags 32 give 49 & 32 = 32, which is nonzero.
        long imageFlags = 49 & dirtyFlags;
        String contentImage = null;
        String typeId;
        String contentTitle;
        if (imageFlags != 0) {
            // The title is read only for bits 1 or 32 (mask 33). With only bit 16 set it stays
            // null, but the text update below is skipped too, so the shown title is kept.
            contentTitle = (dirtyFlags & 33) != 0 && contentModel != null ? contentModel.getContentTitle() : null;
            if (contentModel != null) {
                contentImage = contentModel.getContentImage();
                typeId = contentModel.getTypeId();
            } else {
                typeId = null;
            }
        } else {
            typeId = null;
            contentTitle = null;
        }
        if (imageFlags != 0) {
            CustomImageView imageView = this.image;
            // With a null model the loader still runs, receiving null image and type id along with
            // drawables and dimensions read from resources.
            ChannelImageLoaderKt.loadImageUri(imageView, contentImage, typeId,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_no_image_horizontal),
                    drawable, this.image.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp),
                    this.image.getResources().getString(R.string.corner_all), false,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_horizontal_view));
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.textView3, contentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits, but bit 32 alone already selects both the
            // image and the title updates.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public ContentItemBinding6(DataBindingComponent bindingComponent, View[] views, Object[] boundViews) {
        super(bindingComponent, views[0], 0, (GifImageView) boundViews[12], (CustomImageView) boundViews[8], (CustomTextView) boundViews[9], (CustomTextView) boundViews[10], (LinearLayoutCompat) boundViews[4], (FrameLayout) boundViews[5], (LinearLayoutCompat) boundViews[7], (LinearLayoutCompat) boundViews[2], (CustomImageView) boundViews[6], (CustomImageView) boundViews[1], (FrameLayout) boundViews[0], (CustomTextView) boundViews[3], (CustomTextView) boundViews[11]);
        // Tags are cleared once mapBindings has located the views, and setRootTag then ties the
        // root views to this binding.
        this.stateLayout.setTag(null);
        this.eventLayout.setTag(null);
        this.groupLayout.setTag(null);
        this.image.setTag(null);
        this.iconLayout.setTag(null);
        this.textView3.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
