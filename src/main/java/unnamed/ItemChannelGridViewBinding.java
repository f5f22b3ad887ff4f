/*
 * Abstract data-binding holder for layout_item_channel_grid_view: it keeps the image and title
 * views and a ContentModel field that subclasses fill through setModel. The inflate methods create
 * the layout through ViewDataBinding.inflateInternal.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemChannelGridViewBinding extends ViewDataBinding {

    public final CustomImageView image;

    public final CustomTextView title;

    /**
     * Holds the model for subclasses; this class never assigns it, so it starts out null.
     */
    public ContentModel mModel;

    public ItemChannelGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageView image
        , CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setModel(ContentModel model);

    public static ItemChannelGridViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but its value is dropped; null goes on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemChannelGridViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a null root no parent layout parameters apply and the view is not attached
        // anywhere.
        return ViewDataBinding.<ItemChannelGridViewBinding>inflateInternal(inflater, R.layout.layout_item_channel_grid_view, root, attachToRoot, component);
    }

}
