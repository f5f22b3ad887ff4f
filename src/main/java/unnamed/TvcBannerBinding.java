/*
 * Base data binding for the TVC banner layout. It keeps the layout's single RvTvcBanner, which a
 * subclass passes to the constructor, and an inflate helper that builds the layout and returns its
 * binding as this type. setVariable refuses every id, so nothing is bound through variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of BannerBinding2 (the data binding plugin generates it from the layout; written from
 * what BannerBinding2 passes to it and uses).
 */
public abstract class TvcBannerBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor.
     */
    public final vn.brivinia.mytvb2c.customview.rv.RvTvcBanner recycler;

    protected TvcBannerBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.customview.rv.RvTvcBanner recycler) {
        // localFieldCount passes unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }

    public static TvcBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast requires the binding generated for layout_tvc_banner to extend this class, or
        // it throws ClassCastException; attachToRoot behaves as it does in LayoutInflater.
        return (TvcBannerBinding) ViewDataBinding.inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.layout_tvc_banner, root, attachToRoot, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
