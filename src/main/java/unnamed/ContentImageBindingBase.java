/*
 * Gives ContentImageBinding its image and container views, the ContentModel field and a
 * placeholder drawable. inflate builds the layout and always returns that subclass, so callers
 * work through this base type and hand the model over with setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of ContentImageBinding (the data binding plugin generates it from the layout; written from
 * what ContentImageBinding passes to it and uses).
 */
public abstract class ContentImageBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * It is protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentModel mModel;

    /** Drawn while the image loads; no layout variable sets it here. */
    protected android.graphics.drawable.Drawable mPlaceholder;

    protected ContentImageBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView image,
            androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.data.models.ContentModel value);

    /** Inflates layout_item_content_kid (a kid channel of ContentRowAdapter) bound by ContentImageBinding. */
    public static ContentImageBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_content_kid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result is always a ContentImageBinding, so casting this return value to it cannot
        // fail.
        return new ContentImageBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
