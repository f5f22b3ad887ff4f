/*
 * Data binding for the device management layout, holding the two device lists, their tab grids,
 * the empty text and the progress bar. inflate goes through inflateInternal, which inflates the
 * layout and creates this binding. The public constructor lets mapBindings fill an eight-slot
 * array from the id table, and the private one reads the slots back. With no variables in the
 * layout, the dirty flag only marks a pending rebind, which executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_manage_device (ManageDeviceFragment): the device list with its delete tabs,
 * the kplus section with its own list and tabs, the empty text and the progress bar. The layout
 * declares no variables.
 */
public class FragmentManageDeviceBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 must match the indexes read in the private constructor. Slot 0 is the root,
     * which has no field of its own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final CustomRecyclerView rvDevices;
    public final CustomVerticalGridView rvDeviceTabs;
    public final TextView emptyView;
    public final LinearLayout layoutKplus;
    public final CustomRecyclerView rvKplusDevices;
    public final CustomVerticalGridView rvKplusDeviceTabs;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.rv_devices, 1);
        sViewsWithIds.put(R.id.rv_device_tabs, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.layout_kplus, 4);
        sViewsWithIds.put(R.id.rv_kplus_devices, 5);
        sViewsWithIds.put(R.id.rv_kplus_device_tabs, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public FragmentManageDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentManageDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvDevices = (CustomRecyclerView) bindings[1];
        this.rvDeviceTabs = (CustomVerticalGridView) bindings[2];
        this.emptyView = (TextView) bindings[3];
        this.layoutKplus = (LinearLayout) bindings[4];
        this.rvKplusDevices = (CustomRecyclerView) bindings[5];
        this.rvKplusDeviceTabs = (CustomVerticalGridView) bindings[6];
        this.progressBar = (ProgressBar) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentManageDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast assumes the binding created for fragment_manage_device is this class. The null
        // argument means no DataBindingComponent is used.
        return (FragmentManageDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_device, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
