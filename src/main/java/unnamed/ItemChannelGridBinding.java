/*
 * Data binding for a layout whose only mapped view is an ItemChannelGridView, with no bound
 * variables or observed fields. The constructors map that one slot, clear its tag, tag the root
 * and call invalidateAll to request the first pass. executeBindings has nothing to set and only
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemChannelGridView;
import androidx.databinding.DataBindingComponent;

public class ItemChannelGridBinding extends ChannelGridItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    /**
     * -1 keeps the binding pending until the first executeBindings. invalidateAll then uses 1 as
     * its only bit.
     */
    public long dirtyFlags = -1L;

    public ItemChannelGridBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, INCLUDES, VIEW_IDS));
    }

    public ItemChannelGridBinding(DataBindingComponent bindingComponent, @NonNull View rootView, @NonNull Object[] objects) {
        super(bindingComponent, rootView, 0, (ItemChannelGridView) objects[0]);
        this.channelGridView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

}
