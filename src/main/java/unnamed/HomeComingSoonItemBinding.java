/*
 * Abstract data-binding class for the layout_item_home_coming_soon_view layout, which shows one
 * coming-soon content item with images, a GIF, text fields and nested layouts. The constructor
 * stores the view references that a concrete subclass passes in, and inflate creates the binding
 * through ViewDataBinding.inflateInternal. Bound data comes through setModel, which subclasses
 * implement to push a ContentModel into the views. The model and placeholder fields are the only
 * mutable state; the view fields are fixed once the binding is built.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class HomeComingSoonItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat badgeLayout;
    public final CustomTextView descriptionText;
    public final LinearLayoutCompat detailLayout;
    public final CustomTextView durationText;
    public final FrameLayout frameLayout;
    public final GifImageView gifImage;
    public final CustomImageView iconImage;
    public final LinearLayoutCompat infoLayout;
    public final CustomTextView labelText;
    /**
     * Unlike the view fields, these two are not final and are not set by the constructor, so they
     * stay null until assigned.
     */
    public ContentModel mModel;
    public Drawable mPlaceholderDrawable;
    public final CustomImageView mainImage;
    public final CustomImageView thumbnailImage;
    public final FrameLayout thumbnailLayout;
    public final CustomTextView titleText;

    public abstract void setModel(ContentModel contentModel);

    /**
     * The view arguments come in a different order than the fields are declared, so callers must
     * follow this parameter order, not the field order; i is the local field count handed to
     * ViewDataBinding.
     */
    public HomeComingSoonItemBinding(Object obj, View view, int i, GifImageView gifImage, CustomImageView mainImage, CustomTextView titleText, CustomTextView durationText, LinearLayoutCompat badgeLayout, FrameLayout thumbnailLayout, LinearLayoutCompat infoLayout, LinearLayoutCompat detailLayout, CustomImageView thumbnailImage, CustomImageView iconImage, FrameLayout frameLayout, CustomTextView labelText, CustomTextView descriptionText) {
        super(obj, view, i);
        this.gifImage = gifImage;
        this.mainImage = mainImage;
        this.titleText = titleText;
        this.durationText = durationText;
        this.badgeLayout = badgeLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.frameLayout = frameLayout;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

    /**
     * Delegates to the four-argument overload with a null binding component, and hands back the
     * inflated binding.
     */
    public static HomeComingSoonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent only
     * supplies layout parameters, as a RecyclerView item needs.
     */
    @Deprecated
    public static HomeComingSoonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_home_coming_soon_view, parent, attachToParent, component);
    }
}
