package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of NotificationItemBinding2 (the data binding plugin generates it from the layout; written from
 * what NotificationItemBinding2 passes to it and uses).
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgBanner;
    public final vn.brivinia.mytvb2c.widget.CustomTextView imgUnread;
    public final vn.brivinia.mytvb2c.widget.CustomImageView tvShortDesc;
    public final androidx.constraintlayout.widget.Guideline lineCenter;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTime;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTitle;

    protected vn.brivinia.mytvb2c.model.NotificationModel item;

    protected ItemNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imgBanner,
            vn.brivinia.mytvb2c.widget.CustomTextView imgUnread,
            vn.brivinia.mytvb2c.widget.CustomImageView tvShortDesc,
            androidx.constraintlayout.widget.Guideline lineCenter,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTime,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgBanner = imgBanner;
        this.imgUnread = imgUnread;
        this.tvShortDesc = tvShortDesc;
        this.lineCenter = lineCenter;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(vn.brivinia.mytvb2c.model.NotificationModel value);
}
