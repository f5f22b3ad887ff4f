/*
 * Holds the row's horizontal grid and title view as final fields set by the subclass. Inflation
 * goes through inflateInternal, and the cast holds because the binding class generated for this
 * layout is a ComingSoonRowBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of layout_row_content_coming_soon (the coming-soon row of the VOD home): the row title and its horizontal list. TitleRecyclerBinding3 (through RecyclerTitleBindingBase) fills the views.
 */
public abstract class ComingSoonRowBinding extends ViewDataBinding {
    public final CustomHorizontalGridView recycler;
    public final CustomTextView titleView;

    protected ComingSoonRowBinding(Object bindingComponent, View root, int localFieldCount,
            CustomHorizontalGridView recycler, CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.titleView = titleView;
    }

    public static ComingSoonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ComingSoonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaching it to root only if attachToRoot is set,
        // and returns its binding, which the cast expects to be this type.
        return (ComingSoonRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_content_coming_soon, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
