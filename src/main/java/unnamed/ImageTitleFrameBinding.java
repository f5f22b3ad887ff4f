/*
 * Abstract data-binding holder that keeps final references to a frame container, an image view and
 * a title text view, passing the binding component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ImageTitleFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final CustomImageView image;

    public final CustomTextView title;

    public ImageTitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CustomImageView image
        , CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }

}
