/*
 * Binds a content model into a grid item whose layout has several root views; the first root
 * becomes the binding root. setModel marks bit 0x1, setErrorDrawable marks bit 0x2 and
 * invalidateAll sets 0x20. executeBindings takes and clears the flags under the lock and reloads
 * the logo image when any bit in 0x33 is set. It updates the title text and the visibility of the
 * image view in slot 2 only when bit 0x1 or 0x20 is set, so a new error drawable alone reloads the
 * image but leaves the text untouched.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class EventItemBinding extends ItemContentGridViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slots 5 to 8 are found by id and slots 0 to 4 come from tagged views; slot 2 is kept in
        // this class rather than passed to the superclass.
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.icon_logo_poster, 5);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.group_event, 6);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.event_icon, 7);
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.event_state_view, 8);
    }
    public final vn.brivinia.mytvb2c.widget.CustomImageView posterImage;

    public EventItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Nine slots are filled across all the root views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public EventItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to the superclass as the root view, while setRootTag below
        // tags every root.
        super(bindingComponent, roots[0], 0
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[7]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[5]
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
            );
        this.badgeLayout.setTag(null);
        this.logo.setTag(null);
        this.container.setTag(null);
        this.posterImage = (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[2];
        this.posterImage.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x20, which falls inside both the 0x33 and the 0x21
                // masks, so the next pass rebinds everything.
                mDirtyFlags = 0x20L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.brivinia.mytvb2c.data.models.ContentModel model = mModel;
        android.graphics.drawable.Drawable errorDrawable = mErrorDrawable;
        android.graphics.drawable.Drawable placeholderDrawable = mPlaceholderDrawable;
        java.lang.String contentImage;
        java.lang.String typeId;
        int visibility;
        java.lang.String contentTitle;

        if ((dirtyFlags & 0x33L) != 0) {
            // Title and lock state depend only on the model, so they are recomputed only for bit
            // 0x1 or 0x20.
            if ((dirtyFlags & 0x21L) != 0) {
                java.lang.Integer lockedContent;
                if (model != null) {
                    contentTitle = model.getContentTitle();
                    lockedContent = model.isLockedContent();
                } else {
                    contentTitle = null;
                    lockedContent = null;
                }
                // The lock icon is shown only when isLockedContent is 1.
                boolean locked = safeUnbox(lockedContent) == 1;
                dirtyFlags |= locked ? 0x80L : 0x40L;
                visibility = locked ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                visibility = 0;
                contentTitle = null;
            }
            // Image source and type id are read for any dirty bit in 0x33, because the image load
            // below uses them together with both drawables.
            if (model != null) {
                contentImage = model.getContentImage();
                typeId = model.getTypeId();
            } else {
                typeId = null;
                contentImage = null;
            }
        } else {
            visibility = 0;
            typeId = null;
            contentTitle = null;
            contentImage = null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Also passes a dimension and a string read from the logo's resources, false, and a
            // grid placeholder drawable; with a null model, both the image source and the type id
            // are null.
            ChannelImageLoaderKt.loadImageUri(this.logo, contentImage, typeId, errorDrawable, placeholderDrawable,
                    this.logo.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp),
                    this.logo.getResources().getString(vn.brivinia.mytvb2c.R.string.corner_all), false,
                    AppCompatResources.getDrawable(this.logo.getContext(), vn.brivinia.mytvb2c.R.drawable.placeholder_grid_view));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.posterImage.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, contentTitle);
        }
    }

    @Override
    public void setModel(vn.brivinia.mytvb2c.data.models.ContentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setErrorDrawable(android.graphics.drawable.Drawable ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
