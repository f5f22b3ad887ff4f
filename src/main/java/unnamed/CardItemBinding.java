/*
 * Holds the child views of a card layout for a data-binding class: a container, a thumbnail image,
 * and title and subtitle texts.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;

    public final ImageView thumbnail;

    public final CustomTextView subtitleText;

    public final CustomTextView titleText;

    /**
     * The binding component, root view and local field count go to ViewDataBinding first. The four
     * views follow in a different order from the field declarations, so a caller must match this
     * parameter list and not the field list.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleText, CustomTextView subtitleText, LinearLayoutCompat container,
            ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.thumbnail = thumbnail;
    }

    /**
     * Returning false tells the caller that no variable with this id was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
