/*
 * Data binding for an input dialog whose views carry no binding expressions. The static
 * viewsWithIds table gives six child ids the fixed slots 1 to 6, slot 0 holds the root, and the
 * constructor casts each slot to the view type the superclass expects. invalidateAll and
 * executeBindings only set and clear the dirty flag, since nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomInputView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class InputFormBinding extends DialogInputBinding {
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts at -1, so hasPendingBindings returns true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here decide the bindings indexes read in the three-argument constructor, so
     * changing one means changing the matching cast there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.input_field, 2);
        viewsWithIds.put(R.id.button_back, 3);
        viewsWithIds.put(R.id.button_continue, 4);
        viewsWithIds.put(R.id.group_message, 5);
        viewsWithIds.put(R.id.message, 6);
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 covers the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no expression depends on which change happened.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int bindingComponentLayoutId) {
        return false;
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[3]
            , (CustomButton) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (CustomInputView) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view operations to perform based on binding expressions
    }

    
}
