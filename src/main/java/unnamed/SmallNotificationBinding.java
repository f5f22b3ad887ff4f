/*
 * Holds typed references to the small notification popup's close and view buttons, its title and
 * its description. A generated subclass's constructor sets them once, after ViewDataBinding
 * records the root and the observed-field count. Variables are rejected for every id, so text and
 * listeners are set directly on these fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of the small_notification layout (the data binding plugin generates it from the layout;
 * written from what SmallNotificationDialog uses).
 */
public abstract class SmallNotificationBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView closeButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView viewButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleText;
    public final vn.brivinia.mytvb2c.widget.CustomTextView descText;

    protected SmallNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView closeButton,
            vn.brivinia.mytvb2c.widget.CustomTextView viewButton,
            vn.brivinia.mytvb2c.widget.CustomTextView titleText,
            vn.brivinia.mytvb2c.widget.CustomTextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.viewButton = viewButton;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
