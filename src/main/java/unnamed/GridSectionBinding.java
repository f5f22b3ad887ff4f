/*
 * Holds the two child views of a section layout for a data-binding class: a title text and a
 * horizontal grid view. The constructor receives both and stores them in final fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public abstract class GridSectionBinding extends ViewDataBinding {
    public final CustomHorizontalGridView gridView;

    public final CustomTextView titleText;

    public GridSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomHorizontalGridView gridView, CustomTextView titleText) {
        // Java requires the ViewDataBinding constructor to run first. The grid and the title are
        // stored after it, in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.titleText = titleText;
    }

    /**
     * A false result means that no variable with the given id was set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
