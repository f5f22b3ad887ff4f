/*
 * Wraps one inflated item_product_time row: mapBindings collects the root FrameLayout and the
 * text_view child into a two-slot array, the constructor keeps the text view and registers the
 * binding on the root, and the inflate methods build it through the data binding library. No
 * expression writes to any view, so executeBindings only clears the dirty flags, and whatever text
 * the adapter puts into textView survives every rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_product_time layout (ProductTimeAdapter): one time option of a product; the
 * adapter sets the option's text into textView.
 */
public class ItemProductTimeBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView textView;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. invalidateAll
     * then sets it to 1 and executeBindings clears it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; slot 1 the text.
        VIEWS_WITH_IDS.put(R.id.text_view, 1);
    }

    public ItemProductTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemProductTimeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.textView = (CustomTextView) objArr[1];
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which stays null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemProductTimeBinding>inflateInternal(inflater, R.layout.item_product_time, root, attachToRoot, component);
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
