/*
 * A pass-through layer with no fields or behavior of its own; it forwards the grid and title to
 * ComingSoonRowBinding unchanged.
 */
package unnamed;

import android.view.View;


/**
 * Binding base class of TitleRecyclerBinding3 (the data binding plugin generates it from the layout; written from
 * what TitleRecyclerBinding3 passes to it and uses).
 * It is the ComingSoonRowBinding the row adapters inflate (layout_row_content_coming_soon).
 */
public abstract class RecyclerTitleBindingBase extends ComingSoonRowBinding {
    /**
     * The subclass supplies both views already resolved.
     */
    protected RecyclerTitleBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recycler,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount, recycler, title);
    }
}
