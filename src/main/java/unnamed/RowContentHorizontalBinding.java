/*
 * Base binding for a row layout holding a title text and a horizontal grid; the static inflate
 * methods inflate that layout through data binding and return it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class RowContentHorizontalBinding extends ViewDataBinding {
    public final CustomHorizontalGridView recycler;
    public final CustomTextView titleView;

    public RowContentHorizontalBinding(Object obj, View view, int i, CustomHorizontalGridView customHorizontalGridView, CustomTextView customTextView) {
        super(obj, view, i);
        this.recycler = customHorizontalGridView;
        this.titleView = customTextView;
    }

    public static RowContentHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static RowContentHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast assumes the layout resource is generated as a subclass of this type. The
        // boolean decides whether the inflated root is attached to viewGroup.
        return (RowContentHorizontalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_row_content_horizontal, viewGroup, z, obj);
    }
}
