/*
 * Binding for layout_item_content_grid, holding its ItemContentView as contentView. The short
 * inflate overload forwards to the long one with a null component object. The long overload
 * inflates through ViewDataBinding.inflateInternal and casts the returned binding; the boolean
 * decides whether the inflated root joins the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.ItemContentView;
import androidx.databinding.DataBindingUtil;

public abstract class ContentGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ItemContentView contentView;

    /**
     * Stores the view that the concrete subclass has located; the first three arguments pass
     * unchanged to ViewDataBinding.
     */
    public ContentGridItemBinding(Object obj, View view, int i, ItemContentView itemContentView) {
        super(obj, view, i);
        this.contentView = itemContentView;
    }

    @NonNull
    public static ContentGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ContentGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ContentGridItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_content_grid, viewGroup, z, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
