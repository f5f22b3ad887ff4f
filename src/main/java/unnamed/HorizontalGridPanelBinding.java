/*
 * Data binding base for a panel layout that pairs a horizontal grid view with a title text view,
 * both handed in by a concrete subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public abstract class HorizontalGridPanelBinding extends ViewDataBinding {
    public final CustomHorizontalGridView gridView;
    public final CustomTextView titleView;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the two views become final
     * fields.
     */
    public HorizontalGridPanelBinding(Object obj, View view, int i, CustomHorizontalGridView customHorizontalGridView, CustomTextView customTextView) {
        super(obj, view, i);
        this.gridView = customHorizontalGridView;
        this.titleView = customTextView;
    }
}
