/*
 * Base data binding for the channel sort settings layout. It keeps the tooltip button, the sort
 * order option and the connect group, which a subclass passes to its constructor. Both inflate
 * methods end in inflateInternal with that layout and cast the result to this type, so the
 * layout's generated binding must extend this class. Variables are refused, so screens use the
 * three fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding base class of ChannelSortSettingsBinding (the data binding plugin generates it from the layout; written from
 * what ChannelSortSettingsBinding passes to it and uses).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * The three views are final and assigned once in the constructor, so a binding never points at
     * other views later.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat btnToolTip;
    public final androidx.appcompat.widget.LinearLayoutCompat configChannelSortOrder;
    public final androidx.appcompat.widget.LinearLayoutCompat groupConnect;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat btnToolTip,
            androidx.appcompat.widget.LinearLayoutCompat configChannelSortOrder,
            androidx.appcompat.widget.LinearLayoutCompat groupConnect) {
        // localFieldCount passes unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.btnToolTip = btnToolTip;
        this.configChannelSortOrder = configChannelSortOrder;
        this.groupConnect = groupConnect;
    }

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so inflation uses no custom binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Marked deprecated; the component argument goes straight to inflateInternal.
     */
    @Deprecated
    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException unless the binding generated for
        // fragment_channel_sort_settings extends this class; attachToRoot behaves as in
        // LayoutInflater.
        return (ViewBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_sort_settings, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
