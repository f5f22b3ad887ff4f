/*
 * Data binding for the layout_item_view_more_horizontal_row layout, holding its two
 * LinearLayoutCompat containers and a CustomTextView label as final fields; instances come from
 * inflate, which builds the view from that layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public abstract class ItemViewMoreHorizontalRowBinding extends ViewDataBinding {
    public final LinearLayoutCompat rowContainer;
    public final LinearLayoutCompat innerContainer;
    public final CustomTextView viewMoreLabel;

    /**
     * Argument order maps straight onto rowContainer, innerContainer and viewMoreLabel; obj, view
     * and i go unchanged to ViewDataBinding.
     */
    public ItemViewMoreHorizontalRowBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, CustomTextView customTextView) {
        super(obj, view, i);
        this.rowContainer = linearLayoutCompat;
        this.innerContainer = linearLayoutCompat2;
        this.viewMoreLabel = customTextView;
    }

    public static ItemViewMoreHorizontalRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned default component is not used; a null component is passed on instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemViewMoreHorizontalRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemViewMoreHorizontalRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_view_more_horizontal_row, parent, attachToParent, component);
    }
}
