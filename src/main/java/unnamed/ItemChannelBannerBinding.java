/*
 * Holds a channel banner's image, root layout and title as final fields, along with the BannerItem
 * it shows, which subclasses supply through setModel. This class only stores the views it is given
 * and never reads or writes model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ChannelItemBinding5 (the data binding plugin generates it from the layout; written from
 * what ChannelItemBinding5 passes to it and uses).
 */
public abstract class ItemChannelBannerBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imgChannel;
    public final android.widget.FrameLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView tvTitle;

    protected BannerItem model;

    /**
     * imgChannel, rootLayout and tvTitle have different types, so a swapped argument fails to
     * compile.
     */
    protected ItemChannelBannerBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imgChannel,
            android.widget.FrameLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgChannel = imgChannel;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides what it stores and which views it refreshes.
     */
    public abstract void setModel(BannerItem value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
