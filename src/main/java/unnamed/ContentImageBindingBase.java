package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContentImageBinding (the data binding plugin generates it from the layout; written from
 * what ContentImageBinding passes to it and uses).
 */
public abstract class ContentImageBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
