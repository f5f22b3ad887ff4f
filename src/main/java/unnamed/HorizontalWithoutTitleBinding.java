/*
 * Holds the grid and the title view of layout_row_content_horizontal_without_title for a subclass,
 * which supplies both views to the constructor. inflate builds the binding through ViewDataBinding
 * without a binding component.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of TitleRecyclerBinding5 (the data binding plugin generates it from the layout; written from
 * what TitleRecyclerBinding5 passes to it and uses).
 */
public abstract class HorizontalWithoutTitleBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recycler;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleView;

    /**
     * The title view arrives as title and is stored as titleView.
     */
    protected HorizontalWithoutTitleBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recycler,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.titleView = title;
    }

    public static HorizontalWithoutTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast assumes the layout's binding class extends this one; otherwise it throws
        // ClassCastException.
        return (HorizontalWithoutTitleBinding) ViewDataBinding.inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.layout_row_content_horizontal_without_title, root, attachToRoot, null);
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
