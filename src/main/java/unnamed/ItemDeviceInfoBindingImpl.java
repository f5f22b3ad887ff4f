/*
 * Fills a device info row from its InfoItem. setModel stores the model, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, then writes the title and value into the two text views when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of layout_item_device_info: shows the row's title in device_name_text and its value in device_id_text.
 */
public class ItemDeviceInfoBindingImpl extends ItemDeviceInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout; the ids map to slots 1 and 2, which the second constructor
        // casts to the name and id text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name_text, 1);
        sViewsWithIds.put(R.id.device_id_text, 2);
    }
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 at once.
     */
    public long mDirtyFlags = -1L;

    public ItemDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two text views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared first so that setRootTag can store this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 a new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: the model is set through setModel.
        return false;
    }

    @Override
    public void setModel(DeviceInfoFragment2.InfoItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the texts are set, so a setModel arriving during this
            // pass marks the row dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        DeviceInfoFragment2.InfoItem model = mModel;
        String title = null;
        String value = null;
        // With a null model both texts are set to null, which empties them: setModel(null) sets
        // 0x1, 0x1 & 0x3 is nonzero, and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            title = model.getTitle();
            value = model.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, title);
            TextViewBindingAdapter.setText(this.deviceIdText, value);
        }
    }
}
