/*
 * Abstract data-binding class for a layout with a horizontal grid and a title text. The
 * constructor passes the binding component, root view and observed field count to ViewDataBinding
 * and keeps both views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

public abstract class HorizontalGridBinding3 extends ViewDataBinding {

    public final CustomHorizontalGridView gridView;

    public final CustomTextView titleText;

    public HorizontalGridBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CustomHorizontalGridView gridView, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.titleText = titleText;
    }
}
