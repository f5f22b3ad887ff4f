/*
 * Declares the typed view fields and the fragment variable for the remote device screen, and
 * leaves the setter to a subclass. The constructor receives views the subclass has already found
 * and stores them, with the root itself as contentLayout. getView reads remoteDeviceFragment, so
 * it returns whatever a subclass has stored there, or null before that.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class of fragment_remote_device (RemoteDeviceFragment); ConnectionStatusBinding is its implementation
 * (the data binding plugin generates it from the layout; written from what ConnectionStatusBinding passes to it and
 * what RemoteDeviceFragment uses). contentLayout is the layout's root.
 */
public abstract class FragmentRemoteDeviceBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView disconnectButton;
    public final androidx.appcompat.widget.LinearLayoutCompat connect1Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat connect2Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat pairedGroup;
    public final androidx.appcompat.widget.LinearLayoutCompat unpairedGroup;
    public final vn.brivinia.mytvb2c.widget.CustomTextView statusText;
    public final View contentLayout;

    /**
     * Protected so a subclass's setView can assign it; getView returns null until then.
     */
    protected RemoteDeviceView remoteDeviceFragment;

    protected FragmentRemoteDeviceBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView disconnectButton,
            androidx.appcompat.widget.LinearLayoutCompat connect1Layout,
            androidx.appcompat.widget.LinearLayoutCompat connect2Layout,
            androidx.appcompat.widget.LinearLayoutCompat pairedGroup,
            androidx.appcompat.widget.LinearLayoutCompat unpairedGroup,
            vn.brivinia.mytvb2c.widget.CustomTextView statusText) {
        // localFieldCount is the number of observable slots the subclass tracks, passed unchanged
        // to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.disconnectButton = disconnectButton;
        this.connect1Layout = connect1Layout;
        this.connect2Layout = connect2Layout;
        this.pairedGroup = pairedGroup;
        this.unpairedGroup = unpairedGroup;
        this.statusText = statusText;
        // The root view serves as contentLayout, so no lookup is needed for it.
        this.contentLayout = root;
    }

    public abstract void setView(RemoteDeviceView value);

    public RemoteDeviceView getView() {
        return remoteDeviceFragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
