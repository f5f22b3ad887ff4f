/*
 * Data-binding implementation for a notification list row. It stores a NotificationModel item, and
 * on executeBindings it shows the banner image, the short description and title parsed as HTML,
 * the time text, and an unread marker. Pending changes live in mDirtyFlags under the instance
 * lock: setItem and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them before reading the item.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import vn.brivinia.mytvb2c.R;

public class NotificationItemBinding2 extends ItemNotificationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The guideline has no binding expression, so it is located by its id and mapped to slot 6
        // of the seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_center, 6);
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[1]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
        );
        this.imgBanner.setTag(null);
        this.tvShortDesc.setTag(null);
        this.imgUnread.setTag(null);
        // The root ConstraintLayout from slot 0 is kept in this class's own field rather than
        // passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass runs while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending item bit is replaced by
                // the full-rebind bit. Both bits pass the 0x3 mask in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(vn.brivinia.mytvb2c.model.NotificationModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a concurrent setItem set its bit
            // after the snapshot and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String banner = null;
        android.text.Spanned shortDescSpanned = null;
        java.lang.String time = null;
        boolean read = false;
        vn.brivinia.mytvb2c.model.NotificationModel Item = this.item;
        android.text.Spanned titleSpanned = null;
        int readVisibility = 0;
        java.lang.String notificationShortDesc = null;
        java.lang.String notificationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all strings stay null and read stays false, so the unread marker is
            // left visible.
            if (Item != null) {
                read = Item.getRead();
                time = Item.getTime();
                notificationShortDesc = Item.getNotificationShortDesc();
                notificationTitle = Item.getNotificationTitle();
                banner = Item.getBanner();
            }

                if((dirtyFlags & 0x3L) != 0) {
                        if(read) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }

            // the unread marker is hidden once the notification has been read
            readVisibility = ((read) ? (8) : (0));
            // The title and short description are parsed as HTML, so markup in the notification
            // text is shown as styled spans rather than raw tags.
            shortDescSpanned = Html.fromHtml(notificationShortDesc);
            titleSpanned = Html.fromHtml(notificationTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChannelImageLoaderKt.loadImageUri(this.imgBanner, banner, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgBanner.getContext(), R.drawable.notification_posterdefault), null, this.imgBanner.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp), this.imgBanner.getResources().getString(R.string.corner_left), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDesc, shortDescSpanned);
            this.imgUnread.setVisibility(readVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleSpanned);
        }
    }
}
