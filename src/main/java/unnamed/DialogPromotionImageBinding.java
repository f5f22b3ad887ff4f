/*
 * Keeps the promotion image dialog's FrameLayout container and its image view, found and passed in
 * by a subclass. It binds no variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageContainerBinding2 (the data binding plugin generates it from the layout; written from
 * what ImageContainerBinding2 passes to it and uses).
 */
public abstract class DialogPromotionImageBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final vn.brivinia.mytvb2c.widget.CustomImageView image;

    /**
     * Arguments come in the order container, then image; both are only stored.
     */
    protected DialogPromotionImageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            vn.brivinia.mytvb2c.widget.CustomImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
