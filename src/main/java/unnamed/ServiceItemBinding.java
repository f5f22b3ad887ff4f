/*
 * Abstract binding for the layout_item_all_service layout. It holds the logo image view, the name
 * text view and a HomepageServiceModel, and subclasses must supply setModel. The static inflate
 * methods inflate the layout through ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.HomepageServiceModel;
import androidx.databinding.DataBindingUtil;

public abstract class ServiceItemBinding extends ViewDataBinding {

    public final CustomImageView logoImage;
    public final CustomTextView nameView;

    /**
     * Not set in this class, so it stays null until a subclass assigns it.
     */
    public HomepageServiceModel mModel;

    public ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomImageView logoImage
            , CustomTextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nameView = nameView;
    }


    public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Always continues with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding generated for layout_item_all_service is a
        // ServiceItemBinding.
        return ((ServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_all_service, root, attachToRoot, component));
    }


    public abstract void setModel(HomepageServiceModel model);
}
