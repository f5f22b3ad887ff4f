/*
 * Extends ChannelRowBinding instead of ViewDataBinding and passes its recycler and title straight
 * up. It adds no fields and no setVariable override, so all of its behaviour comes from
 * ChannelRowBinding.
 */
package unnamed;

import android.view.View;


/**
 * Binding base class of TitleRecyclerBinding4 (the data binding plugin generates it from the layout; written from
 * what TitleRecyclerBinding4 passes to it and uses).
 * It is the ChannelRowBinding the row adapters inflate (layout_row_content_channel).
 */
public abstract class BaseTitleRecyclerBinding extends ChannelRowBinding {
    protected BaseTitleRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomHorizontalGridView recycler,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount, recycler, title);
    }
}
