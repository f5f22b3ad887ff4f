/*
 * Abstract binding for a notification row. It exposes the banner, the unread marker, the center
 * guideline and the title, short description and time texts, all passed in by the concrete
 * subclass, and keeps the NotificationModel that setItem stores. inflate builds the row from
 * item_notification with the default component, so the mapper decides the concrete type. No
 * variable can be set by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of NotificationItemBinding2 (the data binding plugin generates it from the layout; written from
 * what NotificationItemBinding2 passes to it and uses).
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgBanner;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvShortDesc;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgUnread;
    public final androidx.constraintlayout.widget.Guideline lineCenter;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTime;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTitle;

    /**
     * Protected so that the subclass's setItem can store the row's notification for its own
     * bindings.
     */
    protected vn.brivinia.mytvb2c.model.NotificationModel item;

    /**
     * The subclass must pass the views in exactly this order; several share a type, so swapping
     * two of them would still compile and would show data in the wrong view.
     */
    protected ItemNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imgBanner,
            vn.brivinia.mytvb2c.widget.CustomTextView tvShortDesc,
            vn.brivinia.mytvb2c.widget.CustomImageView imgUnread,
            androidx.constraintlayout.widget.Guideline lineCenter,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTime,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgBanner = imgBanner;
        this.tvShortDesc = tvShortDesc;
        this.imgUnread = imgUnread;
        this.lineCenter = lineCenter;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(vn.brivinia.mytvb2c.model.NotificationModel value);

    /** Inflates item_notification (a row of NotificationAdapter); the mapper builds NotificationItemBinding2 for it. */
    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
