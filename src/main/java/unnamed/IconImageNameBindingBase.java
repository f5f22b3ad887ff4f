/*
 * Keeps an icon ImageView and a name text view for a subclass, which hands both views to the
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of IconNameItemBinding2 (the data binding plugin generates it from the layout; written from
 * what IconNameItemBinding2 passes to it: a plain ImageView icon and a name text).
 */
public abstract class IconImageNameBindingBase extends ViewDataBinding {
    /**
     * A plain ImageView here, whereas IconNameBindingBase uses CustomImageView.
     */
    public final android.widget.ImageView icon;
    public final vn.brivinia.mytvb2c.widget.CustomTextView name;

    /**
     * Both views are set once here and stay final.
     */
    protected IconImageNameBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon,
            vn.brivinia.mytvb2c.widget.CustomTextView name) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.name = name;
    }

    /**
     * Returning false tells the caller that no variable was applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
