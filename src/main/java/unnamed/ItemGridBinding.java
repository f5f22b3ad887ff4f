/*
 * Abstract binding for a grid card row whose only exposed view is itemContent, a horizontal
 * content view without a title. Both inflate overloads load
 * layout_item_content_horizontal_without_title_row through inflateInternal. The mapper picks the
 * concrete subclass, which supplies itemContent through the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemContentHorizontalBinding2 (the data binding plugin generates it from the layout; written from
 * what ItemContentHorizontalBinding2 passes to it and uses).
 */
public abstract class ItemGridBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView itemContent;

    /**
     * localFieldCount is passed straight through, so the subclass decides how many observable
     * fields the base tracks.
     */
    protected ItemGridBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.ItemContentHorizontalWithoutTitleView itemContent) {
        super(bindingComponent, root, localFieldCount);
        this.itemContent = itemContent;
    }

    public static ItemGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but not passed on; null goes on as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Callers choose the component explicitly here; the three-argument overload always passes
     * null.
     */
    @Deprecated
    public static ItemGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout's root is the card view itself, the binding's only slot.
        return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.layout_item_content_horizontal_without_title_row, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
