/*
 * Holds the two views of a menu row, an icon and a title, as final fields that a subclass fills
 * once through the constructor. inflate builds such a row from item_menu_support, and setVariable
 * turns down every variable id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of IconTitleBinding (the data binding plugin generates it from the layout; written from
 * what IconTitleBinding passes to it and uses).
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView icon;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    protected MenuItemBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView icon,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /** Inflates item_menu_support (a row of MenuSupportAdapter); the mapper builds IconTitleBinding for it. */
    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row comes back unattached, as a RecyclerView adapter needs,
        // and root only supplies the layout params. The generic cast takes whatever binding the
        // layout's mapper yields.
        return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.item_menu_support, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
