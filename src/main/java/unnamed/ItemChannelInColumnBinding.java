/*
 * Binds a channel item layout with logo and poster images and name and subtitle texts. The channel
 * model is set through an abstract setter that a subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;

public abstract class ItemChannelInColumnBinding extends ViewDataBinding {
    public final CustomImageView logoImage;

    public final CustomTextView nameText;

    /**
     * Public and not final, so code outside the binding can read or replace it.
     */
    public ContentModel model;

    public final CustomImageView posterImage;

    public final CustomTextView subtitleText;

    public abstract void setChannel(ContentModel contentModel);

    /**
     * Image and text arguments alternate as logo, name, poster, subtitle. Swapping two arguments
     * of the same type still compiles but binds the wrong view to a field.
     */
    public ItemChannelInColumnBinding(Object obj, View view, int i, CustomImageView customImageView, CustomTextView customTextView, CustomImageView customImageView2, CustomTextView customTextView2) {
        super(obj, view, i);
        this.logoImage = customImageView;
        this.nameText = customTextView;
        this.posterImage = customImageView2;
        this.subtitleText = customTextView2;
    }

    public static ItemChannelInColumnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemChannelInColumnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the channel item layout into viewGroup, attaching it when z is true, and casts
        // the result to this binding type.
        return (ItemChannelInColumnBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_channel_in_column, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
