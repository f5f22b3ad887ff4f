/*
 * Abstract data-binding holder for a content layout with a linear layout, a button and an image
 * view. The constructor only stores the views it is given, in the order layout, button, image, and
 * passes the int unchanged to ViewDataBinding.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;

public abstract class ContentViewBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CustomButton customButton;

    @androidx.annotation.NonNull
    public final CustomImageView customImageView;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    public ContentViewBinding(java.lang.Object bindingComponent, android.view.View root, int i, LinearLayout linearLayout, CustomButton customButton, CustomImageView customImageView) {
        super(bindingComponent, root, i);
        this.linearLayout = linearLayout;
        this.customButton = customButton;
        this.customImageView = customImageView;
    }
}
