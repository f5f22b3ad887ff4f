/*
 * Holds the single image view of an image-only item; there are no layout variables, so callers
 * load the picture into image themselves.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageOnlyBinding (the data binding plugin generates it from the layout; written from
 * what ImageOnlyBinding passes to it and uses).
 */
public abstract class BaseImageBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView image;

    protected BaseImageBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView image) {
        super(bindingComponent, root, localFieldCount);
        // Only stores the view after ViewDataBinding takes the root.
        this.image = image;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
