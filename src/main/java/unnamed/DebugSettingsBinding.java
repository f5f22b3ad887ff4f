/*
 * Binds the debug settings layout: a static table maps seven view ids to slots in an eight-entry
 * array that the view-tree scan fills, and the second constructor casts those slots into the base
 * class's view fields. Rebinding only clears a dirty flag, since no expressions are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class DebugSettingsBinding extends BaseDebugSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is not listed here and is read back as the root layout in the
     * second constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, so pending bindings are reported until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radio_group, 1);
        sparseIntArray.put(R.id.group_link, 2);
        sparseIntArray.put(R.id.button_save, 3);
        sparseIntArray.put(R.id.button_cancel, 4);
        sparseIntArray.put(R.id.button_reset, 5);
        sparseIntArray.put(R.id.button_enable_debug, 6);
        sparseIntArray.put(R.id.button_clear_share_prefs, 7);
    }

    public DebugSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DebugSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 4, 7, 6, 5 and 3
        // are the cancel, clear-prefs, enable-debug, reset and save buttons, then slot 2 is the
        // link group and slot 1 the radio group.
        super(bindingComponent, root, 0, (CustomButton) bindings[4], (CustomButton) bindings[7], (CustomButton) bindings[6], (CustomButton) bindings[5], (CustomButton) bindings[3], (LinearLayoutCompat) bindings[2], (RadioGroup) bindings[1]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
