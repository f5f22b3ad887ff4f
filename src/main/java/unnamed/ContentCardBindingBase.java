/*
 * Holds the card's image view and three public variables: the content model and the error and
 * placeholder drawables. Only the model and the error drawable have abstract setters; the
 * placeholder has just its public field here.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.data.models.ContentModel;

/**
 * Binding base class of ContentCardBinding (the data binding plugin generates it from the layout; written from
 * what ContentCardBinding passes to it and uses): the card's content image and its bound variables.
 */
public abstract class ContentCardBindingBase extends ViewDataBinding {
    public final CustomImageView imgContent;

    public ContentModel mModel;
    public Drawable mErrorDrawable;
    public Drawable mPlaceholderDrawable;

    /**
     * The image view is the only view the subclass hands up.
     */
    protected ContentCardBindingBase(Object bindingComponent, View root, int localFieldCount, CustomImageView imgContent) {
        super(bindingComponent, root, localFieldCount);
        this.imgContent = imgContent;
    }

    public abstract void setErrorDrawable(Drawable errorDrawable);

    public abstract void setModel(ContentModel model);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
