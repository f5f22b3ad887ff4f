/*
 * Abstract data-binding class for an item made of a thumbnail image and a title text. The
 * constructor forwards the binding component, root and observed field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    public final CustomImageView thumbnailImage;

    public final CustomTextView titleText;

    public ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CustomImageView thumbnailImage, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
}
