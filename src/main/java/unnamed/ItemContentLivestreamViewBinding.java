/*
 * Abstract data-binding holder for layout_item_content_livestream_view: it keeps the image, logo,
 * live icon, title, subtitle, info and badge layouts and container views, and four variables (a
 * ContentModel, a drawable, a radius and a corners string) that subclasses set through the
 * abstract setters. The inflate methods build the layout via ViewDataBinding.inflateInternal, and
 * setVariable handles no variable id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemContentLivestreamViewBinding extends ViewDataBinding {

    public final CustomImageView image;

    public final CustomTextView title;

    public final LinearLayoutCompat infoLayout;

    public final LinearLayoutCompat badgeLayout;

    public final CustomImageView logo;

    public final CustomImageView liveIcon;

    public final FrameLayout container;

    public final CustomTextView subtitle;

    /**
     * The four m-prefixed fields back the abstract setters below; this class only declares them
     * and never writes them.
     */
    public ContentModel mModel;

    public Drawable mResource;

    /**
     * A boxed Float, so null is a possible value, unlike with a primitive float.
     */
    public Float mRadius;

    public String mCorners;

    public ItemContentLivestreamViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageView image
        , CustomTextView title
        , LinearLayoutCompat infoLayout
        , LinearLayoutCompat badgeLayout
        , CustomImageView logo
        , CustomImageView liveIcon
        , FrameLayout container
        , CustomTextView subtitle
    ) {
        // Only view references are stored here; the variable fields start out null.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.logo = logo;
        this.liveIcon = liveIcon;
        this.container = container;
        this.subtitle = subtitle;
    }

    public abstract void setModel(ContentModel model);

    public abstract void setResource(Drawable resource);

    public abstract void setRadius(Float radius);

    public abstract void setCorners(String corners);

    public static ItemContentLivestreamViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls getDefaultComponent without using its result, then forwards a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemContentLivestreamViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemContentLivestreamViewBinding>inflateInternal(inflater, R.layout.layout_item_content_livestream_view, root, attachToRoot, component);
    }

    /**
     * Returns false for every id, telling callers the variable was not set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
