/*
 * Data-binding holder for the livestream grid item layout, exposing its ItemContentLivestreamView
 * as livestream. The static inflate methods hand layout_item_content_livestream_grid to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.customview.ItemContentLivestreamView;
import androidx.databinding.DataBindingUtil;

public abstract class LivestreamItemBinding extends ViewDataBinding {
    /**
     * The custom view passed in by the constructor; it is the one view this binding exposes.
     */
    public final ItemContentLivestreamView livestream;

    public LivestreamItemBinding(Object obj, View view, int i, ItemContentLivestreamView itemContentLivestreamView) {
        super(obj, view, i);
        this.livestream = itemContentLivestreamView;
    }

    public static LivestreamItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static LivestreamItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LivestreamItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_content_livestream_grid, viewGroup, z, obj);
    }
}
