/*
 * Abstract data-binding class for a layout with a title text view and a horizontal grid.
 * Subclasses look up both views and pass them to this constructor, which forwards the other
 * arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final CustomHorizontalGridView recyclerView;
    public final CustomTextView titleView;

    public RecyclerTitleBinding(Object _bindingComponent, View root_, int localFieldCount, CustomHorizontalGridView recyclerView, CustomTextView titleView) {
        super(_bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
