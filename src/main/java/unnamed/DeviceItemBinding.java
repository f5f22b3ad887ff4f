/*
 * Concrete binding for a device row that copies a DeviceModel's device name and number name into
 * the inherited input view and status text. setModel stores the model, sets dirty bit 1 and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * writes both texts when bit 1 or bit 2 is set. The constructor maps the root's four views, with
 * the action button found through sViewsWithIds, and then marks the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.DeviceModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceItemBinding extends DeviceBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final RelativeLayout rootLayout;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Maps the action button's id to slot 3 of the bindings array that the second constructor
        // reads.
        viewIds.put(R.id.button_action, 3);
    }

    public DeviceItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset in one locked step, so a setModel that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String numberName = null;
        DeviceModel mModel = super.mModel;
        // Mask 3 covers the model bit (1, from setModel) and the invalidate bit (2, from
        // invalidateAll). For example, flags 2 with a null model leave both names null, so both
        // texts are set to null.
        long modelDirty = dirtyFlags & 3L;
        String deviceName;
        if (modelDirty != 0L && mModel != null) {
            deviceName = mModel.getDeviceName();
            numberName = mModel.getNumberName();
        } else {
            deviceName = null;
        }

        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(super.statusText, numberName);
            TextViewBindingAdapter.setText(super.inputView, deviceName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending model bit is replaced; bit 2 alone still
            // passes the mask 3 check in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(DeviceModel model) {
        super.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    public DeviceItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CustomButton)bindings[3], (CustomTextView)bindings[1], (CustomInputView)bindings[2]);
        // -1 sets every bit, so hasPendingBindings reports true from the start; invalidateAll
        // below then replaces the flags with 2.
        this.mDirtyFlags = -1L;
        RelativeLayout layout = (RelativeLayout)bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        super.statusText.setTag(null);
        super.inputView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
