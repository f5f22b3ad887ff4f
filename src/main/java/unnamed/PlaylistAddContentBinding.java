/*
 * Abstract binding for the layout_item_add_content_playlist layout with an image view and a text
 * view. inflate builds it through inflateInternal, and the three-argument form passes a null
 * binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;

public abstract class PlaylistAddContentBinding extends ViewDataBinding {
    public final CustomImageView imageView;
    public final CustomTextView textView;

    /**
     * Arguments map in order to the image view and then the text view.
     */
    public PlaylistAddContentBinding(Object obj, View view, int localFieldCount, CustomImageView customImageView, CustomTextView customTextView) {
        super(obj, view, localFieldCount);
        this.imageView = customImageView;
        this.textView = customTextView;
    }

    @Deprecated
    public static PlaylistAddContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (PlaylistAddContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_add_content_playlist, viewGroup, attachToParent, obj);
    }

    public static PlaylistAddContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The default component's value is dropped; the deprecated overload receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
