/*
 * Holds typed references to four views of a data-binding layout: two text views, a recycler list
 * and a vertical grid. A concrete binding subclass passes them in once through the constructor,
 * and callers then reach them as final fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public abstract class AbstractGridBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final CustomRecyclerView contentList;
    @NonNull
    public final CustomVerticalGridView gridView;
    @NonNull
    public final CustomTextView footerText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields; the four views are stored as given.
     */
    public AbstractGridBinding(Object bindingComponent, View root, int localFieldCount,
            CustomTextView headerText, CustomRecyclerView contentList, CustomVerticalGridView gridView, CustomTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.contentList = contentList;
        this.gridView = gridView;
        this.footerText = footerText;
    }

    /**
     * Returning false tells the binding runtime that no variable id is handled, so any generic
     * variable assignment is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
