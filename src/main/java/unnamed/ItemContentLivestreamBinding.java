/*
 * Binding for a layout holding a single ItemContentLivestreamView with no variables or observed
 * fields, so its passes set nothing. The constructors map slot 0, clear the view's tag, mark the
 * root as bound and invalidate to request the first pass. invalidateAll sets dirtyFlags to 1 under
 * the object's lock, hasPendingBindings reports any nonzero value and executeBindings resets it to
 * 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemContentLivestreamView;
import androidx.databinding.DataBindingComponent;

public class ItemContentLivestreamBinding extends ItemLiveStreamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    /**
     * Starts at -1 so that a fresh binding reports pending work.
     */
    public long dirtyFlags = -1L;

    public ItemContentLivestreamBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, INCLUDES, VIEW_IDS));
    }

    public ItemContentLivestreamBinding(DataBindingComponent bindingComponent, @NonNull View rootView, @NonNull Object[] objects) {
        super(bindingComponent, rootView, 0, (ItemContentLivestreamView) objects[0]);
        this.livestreamView.setTag(null);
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
        // Returns false for every field, so only invalidateAll schedules a rebind.
        return false;
    }

}
