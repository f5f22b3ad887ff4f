/*
 * Holds the plain ImageView of an image item; there are no layout variables, so its users set the
 * image on the view directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageItemBinding (the data binding plugin generates it from the layout; written from
 * what ImageItemBinding passes to it and uses).
 */
public abstract class BaseImageItemBinding extends ViewDataBinding {
    /**
     * A platform ImageView, not the CustomImageView that the other image bindings use.
     */
    public final android.widget.ImageView image;

    protected BaseImageItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
