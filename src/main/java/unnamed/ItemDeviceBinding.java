/*
 * Base binding for one device row: it keeps the row's name text and root layout, which a concrete
 * subclass passes in, and the device model that the subclass's setModel stores. inflate builds the
 * row from item_device with the default component, and the data binding mapper decides which
 * concrete class it returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of DeviceInfoBinding (the data binding plugin generates it from the layout; written from
 * what DeviceInfoBinding passes to it and uses).
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView deviceNameView;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Protected so that the concrete binding's setModel can keep the device the row shows.
     */
    protected vn.brivinia.mytvb2c.model.DeviceModel model;

    protected ItemDeviceBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView deviceNameView,
            androidx.appcompat.widget.LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.deviceNameView = deviceNameView;
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(vn.brivinia.mytvb2c.model.DeviceModel value);

    /** Inflates item_device (a row of DeviceListAdapter); the mapper builds DeviceInfoBinding for it. */
    public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast is unchecked: the result is whatever binding the mapper built for item_device,
        // so that layout must map to a subclass of this type or the caller gets a cast error.
        return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
