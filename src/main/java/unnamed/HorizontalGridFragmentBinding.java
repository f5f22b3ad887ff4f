/*
 * Data binding base for a layout with a horizontal grid view and a title text view; a concrete
 * subclass supplies both views through the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public abstract class HorizontalGridFragmentBinding extends ViewDataBinding {
    public final CustomHorizontalGridView gridView;
    public final CustomTextView titleView;

    /**
     * obj, view and i go straight to ViewDataBinding, and both views are stored exactly as given.
     */
    public HorizontalGridFragmentBinding(Object obj, View view, int i, CustomHorizontalGridView customHorizontalGridView, CustomTextView customTextView) {
        super(obj, view, i);
        this.gridView = customHorizontalGridView;
        this.titleView = customTextView;
    }
}
