/*
 * Holds the views of a service item layout, an image and its container, plus a model field, while
 * subclasses supply setModel and the binding work. Instances come from the static inflate methods,
 * which inflate the layout resource through the data binding library and cast the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.emc.models.EmcHomepageServiceModel;
import androidx.databinding.DataBindingUtil;

public abstract class EmcHomepageServiceItemBinding extends ViewDataBinding {
    public final CustomImageView imageView;
    public final FrameLayout container;
    public EmcHomepageServiceModel mModel;

    public EmcHomepageServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView imageView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = frameLayout;
    }

    public abstract void setModel(EmcHomepageServiceModel emcHomepageServiceModel);


    public static EmcHomepageServiceItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // The returned default component is discarded; the overload below is then called with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }


    @Deprecated
    public static EmcHomepageServiceItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast succeeds only if the layout's generated binding class extends this type;
        // otherwise it throws ClassCastException.
        return (EmcHomepageServiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_emc_item_service, viewGroup, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
