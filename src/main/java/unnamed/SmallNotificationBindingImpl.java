/*
 * Maps the small notification layout's views into the base binding's fields. The id table assigns
 * slots 1 to 4, mapBindings fills a five-slot array with the root at 0, and the private
 * constructor casts each slot in the order of the base constructor's parameters. The only state is
 * the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of the small_notification layout (SmallNotificationDialog); the fields are those of SmallNotificationBinding.
 */
public class SmallNotificationBindingImpl extends SmallNotificationBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The slot order is close, view, title, description, matching the base constructor's
     * arguments; swapping two ids would swap which fields hold the buttons.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll replaces the flag with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.close_button, 1);
        VIEWS_WITH_IDS.put(R.id.view_button, 2);
        VIEWS_WITH_IDS.put(R.id.title_text, 3);
        VIEWS_WITH_IDS.put(R.id.desc_text, 4);
    }

    public SmallNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private SmallNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (vn.brivinia.mytvb2c.widget.CustomTextView) objArr[1], (vn.brivinia.mytvb2c.widget.CustomTextView) objArr[2], (vn.brivinia.mytvb2c.widget.CustomTextView) objArr[3], (vn.brivinia.mytvb2c.widget.CustomTextView) objArr[4]);
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // This only requests a rebind; executeBindings runs later and clears the flag.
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
            // There are no bound variables, so executing only clears the dirty flag.
            this.dirtyFlags = 0;
        }
    }
}
