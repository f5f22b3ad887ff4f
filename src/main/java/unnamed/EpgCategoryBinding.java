/*
 * Data-binding holder for the EPG category item layout; it declares no view fields, so it only
 * types the result of inflating layout_item_epg_cate through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class EpgCategoryBinding extends ViewDataBinding {
    public EpgCategoryBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static EpgCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The three-argument form forwards with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static EpgCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (EpgCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_epg_cate, viewGroup, z, obj);
    }
}
