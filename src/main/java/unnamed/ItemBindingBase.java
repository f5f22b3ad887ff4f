/*
 * Holds a checkable item's background view, check icon, logo and title as final fields. The
 * subclass constructor sets each one once, from its layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of CheckableItemBinding (the data binding plugin generates it from the layout; written from
 * what CheckableItemBinding passes to it and uses).
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * bg is typed only as View, so any kind of view in the layout fits it.
     */
    public final android.view.View bg;
    public final vn.brivinia.mytvb2c.widget.CustomImageView iconCheck;
    public final vn.brivinia.mytvb2c.widget.CustomImageView logo;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * iconCheck and logo are both CustomImageView, so passing them in swapped order compiles but
     * binds each field to the other image.
     */
    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View bg,
            vn.brivinia.mytvb2c.widget.CustomImageView iconCheck,
            vn.brivinia.mytvb2c.widget.CustomImageView logo,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.iconCheck = iconCheck;
        this.logo = logo;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
