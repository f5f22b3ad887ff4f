/*
 * Binding for a layout with no bound expressions that only keeps ViewDataBinding's pending-state
 * bookkeeping working. The constructor tags the root and calls invalidateAll, which sets the
 * single dirty bit and requests a rebind. executeBindings then clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of the item_device_tab layout (DeviceTabAdapter): the remove tab next to one device
 * row. It binds no variables; the adapter only shows, hides and clicks the root.
 */
public class ItemDeviceTabBinding extends ViewDataBinding {
    public long dirtyFlags = -1;

    public ItemDeviceTabBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: there are no observables to watch, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDeviceTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper decides the class for item_device_tab; it must be this one or the cast fails.
        return ViewDataBinding.<ItemDeviceTabBinding>inflateInternal(inflater, R.layout.item_device_tab, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids and this layout has no variables.
        return false;
    }
}
