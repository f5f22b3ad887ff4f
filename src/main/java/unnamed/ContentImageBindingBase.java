package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContentImageBinding (the data binding plugin generates it from the layout; written from
 * what ContentImageBinding passes to it and uses).
 */
public abstract class ContentImageBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView container;
    public final androidx.constraintlayout.widget.ConstraintLayout image;

    protected vn.privavel.b2c.androidtv.common.model.ContentModel mModel;

    protected ContentImageBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView container,
            androidx.constraintlayout.widget.ConstraintLayout image) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
    }

    public abstract void setModel(vn.privavel.b2c.androidtv.common.model.ContentModel value);
}
