/*
 * Abstract data-binding class for the layout_item_channel_view layout, holding its image and title
 * views and a ContentModel field that setModel is declared to receive. Both inflate overloads
 * build it through ViewDataBinding.inflateInternal. The three-argument form passes a null binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class ChannelItemBinding4 extends ViewDataBinding {
    public final CustomImageView imageView;
    public ContentModel mModel;
    public final CustomTextView titleText;

    public ChannelItemBinding4(Object obj, View view, int localFieldCount, CustomImageView customImageView, CustomTextView customTextView) {
        super(obj, view, localFieldCount);
        this.imageView = customImageView;
        this.titleText = customTextView;
    }

    public static ChannelItemBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The default component's value is discarded; the four-argument overload is called with
        // null instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ChannelItemBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ChannelItemBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_channel_view, viewGroup, attachToParent, obj);
    }

    public abstract void setModel(ContentModel contentModel);
}
