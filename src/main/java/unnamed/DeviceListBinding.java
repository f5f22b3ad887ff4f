/*
 * Base data binding for a device list layout, holding its RecyclerView and a CustomTextView. The
 * subclass passes both views and the tracked field count in through the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;

public abstract class DeviceListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final CustomTextView textView;

    public DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CustomTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
