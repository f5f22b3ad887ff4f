package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ConnectionStatusBinding (the data binding plugin generates it from the layout; written from
 * what ConnectionStatusBinding passes to it and uses).
 */
public abstract class BaseConnectionBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView actionListener1;
    public final androidx.appcompat.widget.LinearLayoutCompat actionListener2;
    public final androidx.appcompat.widget.LinearLayoutCompat actionListener3;
    public final androidx.appcompat.widget.LinearLayoutCompat connect1Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat connect2Layout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView disconnectButton;

    protected RemoteDeviceView remoteDeviceFragment;

    protected BaseConnectionBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView actionListener1,
            androidx.appcompat.widget.LinearLayoutCompat actionListener2,
            androidx.appcompat.widget.LinearLayoutCompat actionListener3,
            androidx.appcompat.widget.LinearLayoutCompat connect1Layout,
            androidx.appcompat.widget.LinearLayoutCompat connect2Layout,
            vn.brivinia.mytvb2c.widget.CustomTextView disconnectButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionListener1 = actionListener1;
        this.actionListener2 = actionListener2;
        this.actionListener3 = actionListener3;
        this.connect1Layout = connect1Layout;
        this.connect2Layout = connect2Layout;
        this.disconnectButton = disconnectButton;
    }

    public abstract void setView(RemoteDeviceView value);
}
