/*
 * Binds the content grid item layout: icon, logo and thumbnail images, title and subtitle texts,
 * info and badge rows, and a frame container. Abstract setters for the model and the error
 * drawable are left for a subclass to implement, and public fields hold the model and the
 * placeholder and error drawables. The views reach their fields only through the constructor, and
 * the inflate methods build an instance from the layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;

public abstract class ItemContentGridViewBinding extends ViewDataBinding {
    public final CustomImageView icon;

    public Drawable mErrorDrawable;

    public ContentModel mModel;

    /**
     * Unlike the error drawable and the model, the placeholder has no setter declared here.
     */
    public Drawable mPlaceholderDrawable;

    public final CustomTextView titleView;

    public final LinearLayoutCompat infoLayout;

    public final LinearLayoutCompat badgeLayout;

    public final CustomImageView thumbnail;

    public final CustomImageView logo;

    public final FrameLayout container;

    public final CustomTextView subtitleView;

    public abstract void setErrorDrawable(Drawable drawable);

    public abstract void setModel(ContentModel contentModel);

    /**
     * The arguments run icon, title, info row, badge row, thumbnail, logo, container, subtitle.
     * Three images, two texts and two LinearLayoutCompats share types, so a misordered call
     * compiles and swaps views between fields.
     */
    public ItemContentGridViewBinding(Object obj, View view, int i, CustomImageView customImageView, CustomTextView customTextView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, CustomImageView customImageView2, CustomImageView customImageView3, FrameLayout frameLayout, CustomTextView customTextView2) {
        super(obj, view, i);
        this.icon = customImageView;
        this.titleView = customTextView;
        this.infoLayout = linearLayoutCompat;
        this.badgeLayout = linearLayoutCompat2;
        this.thumbnail = customImageView2;
        this.logo = customImageView3;
        this.container = frameLayout;
        this.subtitleView = customTextView2;
    }

    public static ItemContentGridViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemContentGridViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed through as the attach-to-parent flag, so with true the inflated view joins
        // viewGroup immediately.
        return (ItemContentGridViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_content_grid_view, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
