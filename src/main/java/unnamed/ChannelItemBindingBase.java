/*
 * Base binding that exposes eight views of one layout, namely buttons, a content frame, images and
 * texts, as public final fields that callers use directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemTitleBinding (the data binding plugin generates it from the layout; written from
 * what ItemTitleBinding passes to it and uses).
 */
public abstract class ChannelItemBindingBase extends ViewDataBinding {
    /**
     * Nothing here checks for null, so a field is null wherever a subclass passes null for it.
     */
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonContinue;
    public final android.widget.FrameLayout groupContent;
    public final vn.brivinia.mytvb2c.widget.CustomImageView icon;
    public final vn.brivinia.mytvb2c.widget.CustomTextView inputView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView label;
    public final vn.brivinia.mytvb2c.widget.CustomImageView logoChannel;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * The arguments follow the field order. Swapping two views of the same type, such as icon and
     * logoChannel or label and title, would still compile but bind the wrong view.
     */
    protected ChannelItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonBack,
            vn.brivinia.mytvb2c.widget.CustomButton buttonContinue,
            android.widget.FrameLayout groupContent,
            vn.brivinia.mytvb2c.widget.CustomImageView icon,
            vn.brivinia.mytvb2c.widget.CustomTextView inputView,
            vn.brivinia.mytvb2c.widget.CustomTextView label,
            vn.brivinia.mytvb2c.widget.CustomImageView logoChannel,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        // localFieldCount goes unchanged to ViewDataBinding, and the views are stored only after
        // this call.
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonContinue = buttonContinue;
        this.groupContent = groupContent;
        this.icon = icon;
        this.inputView = inputView;
        this.label = label;
        this.logoChannel = logoChannel;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
