/*
 * Holds the image view of a banner row in layout_row_content_banner and the URI set on it. The
 * subclass's setImageUri stores the URI and binds it; inflate builds the row.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ImageUriBinding (the data binding plugin generates it from the layout; written from
 * what ImageUriBinding passes to it and uses).
 */
public abstract class BannerBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageView;

    /**
     * The last URI passed to setImageUri, kept for the subclass to bind; null until set.
     */
    protected String imageUri;

    protected BannerBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageUri(String value);

    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast fails with ClassCastException if the binding found for the layout is not a
        // BannerBinding.
        return (BannerBinding) ViewDataBinding.inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.layout_row_content_banner, root, attachToRoot, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
