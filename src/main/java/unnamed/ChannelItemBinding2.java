/*
 * Binds a channel content model into a list item: the title and sort order go to two text views,
 * and an image view shows a TVOD badge drawable only when the model reports a schedule. setChannel
 * stores the model and marks bit 0x1 dirty, invalidateAll marks bit 0x2, and both request a
 * rebind. executeBindings then takes and clears the flags under the object lock and writes the
 * views. Bits 0x4 to 0x80 are only added to the local copy while computing and are never stored
 * back.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ChannelItemBinding2 extends ItemChannelInColumnBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slot 4 of the bindings array is found by this id; slots 0 to 3 are the tagged views used
        // below.
        VIEWS_WITH_IDS.put(vn.brivinia.mytvb2c.R.id.channel_logo, 4);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ChannelItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, and 1 to 4 are the views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public ChannelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[4]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[1]
            );
        // mapBindings has already read these tags to fill the array, so they are cleared once the
        // views are held.
        this.nameText.setTag(null);
        this.posterImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before setChannel is called; with
        // no model, that pass clears both texts and hides the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setChannel(vn.brivinia.mytvb2c.data.models.ContentModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter that runs during
        // binding dirties the binding again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.brivinia.mytvb2c.data.models.ContentModel model = this.model;
        boolean hasTvod = true;
        android.graphics.drawable.Drawable posterDrawable = null;
        java.lang.String sortOrderText;
        boolean hasSchedule;
        int posterVisibility;
        java.lang.String contentTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String sortOrder;
            int scheduleCount;
            if (model != null) {
                sortOrder = model.getSortOrder();
                contentTitle = model.getContentTitle();
                scheduleCount = model.getHasSchedule();
            } else {
                sortOrder = null;
                contentTitle = null;
                scheduleCount = 0;
            }
            sortOrderText = java.lang.String.valueOf(sortOrder);
            // Example: getHasSchedule() returning 2 gives true, so the image view becomes VISIBLE
            // and the badge is resolved; 0 makes it GONE and leaves its drawable null.
            hasSchedule = scheduleCount > 0;
            if (hasSchedule) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            posterVisibility = hasSchedule ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            contentTitle = null;
            sortOrderText = null;
            posterVisibility = 0;
            hasSchedule = false;
        }
        // The TVOD badge is only resolved for channels that have a schedule.
        android.graphics.drawable.Drawable tvodDrawable;
        if ((dirtyFlags & 0x8L) != 0) {
            // A null model or a TVOD value of 0 or less selects the second icon, and any positive
            // value selects the first.
            if ((model != null ? model.getTvod() : 0) <= 0) {
                hasTvod = false;
            }
            dirtyFlags |= hasTvod ? 0x80L : 0x40L;
            tvodDrawable = AppCompatResources.getDrawable(posterImage.getContext(), hasTvod ? vn.brivinia.mytvb2c.R.drawable.tvod_icon : vn.brivinia.mytvb2c.R.drawable.tvod_icon_2);
        } else {
            tvodDrawable = null;
        }
        // Without a schedule, null is set as the drawable, which clears any badge left from an
        // earlier bind.
        if ((dirtyFlags & 0x3L) != 0 && hasSchedule) {
            posterDrawable = tvodDrawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contentTitle);
            ImageViewBindingAdapter.setImageDrawable(this.posterImage, posterDrawable);
            this.posterImage.setVisibility(posterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, sortOrderText);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
