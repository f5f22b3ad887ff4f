/*
 * Holds the title and value texts of one title-value row; with no layout variables, both texts are
 * set on the views directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ItemTitleValueBinding (the data binding plugin generates it from the layout; written from
 * what ItemTitleValueBinding passes to it and uses).
 */
public abstract class BaseItemBinding2 extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;
    public final vn.brivinia.mytvb2c.widget.CustomTextView value;

    protected BaseItemBinding2(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView title,
            vn.brivinia.mytvb2c.widget.CustomTextView value) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the two views
        // are only stored.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.value = value;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
