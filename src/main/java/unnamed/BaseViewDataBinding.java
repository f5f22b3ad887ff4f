/*
 * Holds a single image view as a public final field, set once by the subclass. setVariable accepts
 * no id, so the image is reached only through the field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageItemBinding2 (the data binding plugin generates it from the layout; written from
 * what ImageItemBinding2 passes to it and uses).
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView image;

    protected BaseViewDataBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
