/*
 * Data-binding holder for the channel-zero content item layout, exposing its container, frame,
 * image and title views plus the bound model. Callers inflate it through the static inflate
 * methods, which hand the layout resource to ViewDataBinding.inflateInternal; a concrete subclass
 * supplies setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.ChannelZeroContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class ChannelZeroContentBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final FrameLayout frame;
    public final CustomImageView image;
    /**
     * Holds the bound item model; setModel is abstract here, so a subclass fills it.
     */
    public ChannelZeroContentModel mModel;
    public final CustomTextView title;

    public abstract void setModel(ChannelZeroContentModel model);

    /**
     * The views arrive in the order container, image, frame, title, which differs from the field
     * order; each is stored to its matching field.
     */
    public ChannelZeroContentBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, CustomImageView customImageView, FrameLayout frameLayout, CustomTextView customTextView) {
        super(obj, view, i);
        this.container = linearLayoutCompat;
        this.image = customImageView;
        this.frame = frameLayout;
        this.title = customTextView;
    }

    public static ChannelZeroContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ChannelZeroContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChannelZeroContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_content_channel_zero, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
