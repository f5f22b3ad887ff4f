/*
 * Binds a DeviceModel to three text views that show its device name, number name and last login
 * date. setModel stores the model, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, then writes the texts, so no work is done
 * while no bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.model.DeviceModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceInfoBinding extends ItemDeviceBinding {
    /**
     * setModel sets bit 1 and invalidateAll sets bit 2; executeBindings acts on either one because
     * it tests the mask 3.
     */
    public long dirtyFlags;
    public final CustomTextView lastLoginView;
    public final CustomTextView numberView;

    public DeviceInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(
                dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized(this) {
            // Reading and clearing in one locked block means a setModel that arrives during this
            // pass sets a fresh bit, which triggers another pass.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        DeviceModel model = this.model;
        String numberName = null;
        String lastLoginDate = null;
        {
            String deviceName = null;
            // With a null model all three strings stay null, so the views are given null text
            // rather than being left unchanged.
            if((j&3) != 0 && model != null) {
                deviceName = model.getDeviceName();
                numberName = model.getNumberName();
                lastLoginDate = model.getLastLoginDate();
            }

            if((j&3) != 0) {
                TextViewBindingAdapter.setText(deviceNameView, deviceName);
                TextViewBindingAdapter.setText(numberView, numberName);
                TextViewBindingAdapter.setText(lastLoginView, lastLoginDate);

            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setModel(DeviceModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners registered for this property id before the rebind request.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public final static ViewDataBinding.IncludedLayouts INCLUDES = null;
    public final static SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Slots 0 and 1 of bindings, the first being a LinearLayoutCompat, go to the superclass
     * constructor, while slots 2 and 3 become numberView and lastLoginView.
     */
    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (LinearLayoutCompat) bindings[0]
        );
        this.dirtyFlags = -1;
        this.deviceNameView.setTag(null);
        this.rootLayout.setTag(null);
        this.numberView = (CustomTextView) bindings[2];
        this.numberView.setTag(null);
        this.lastLoginView = (CustomTextView) bindings[3];
        this.lastLoginView.setTag(null);
        // After the tags are reset, setRootTag attaches this binding to the root view, and
        // invalidateAll schedules the first fill of the views.
        setRootTag(root);
        invalidateAll();
    }
}
