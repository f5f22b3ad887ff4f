/*
 * Data binding base class that keeps references to one CustomImageView and the LinearLayoutCompat
 * that contains it. It passes the binding component, root view and local field count through to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;

public abstract class ImageContainerBinding extends ViewDataBinding {
    public final CustomImageView image;
    public final LinearLayoutCompat container;

    public ImageContainerBinding(Object obj, View view, int i, CustomImageView customImageView, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, i);
        this.image = customImageView;
        this.container = linearLayoutCompat;
    }
}
