/*
 * Keeps the views of a web view dialog. The RelativeLayout root stays here, while a
 * LinearLayoutCompat container, a title, the web view and a close view go to the base class. The
 * two-argument constructor walks the tree once through mapBindings, and the three-argument one
 * casts the slots. A single dirty bit is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomWebView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for a web view dialog that has no binding expressions, only view references.
 */
public class DialogTermLuckyWheelBindingImpl extends DialogTermLuckyWheelBinding {
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, which is nonzero and so counts as pending, until the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array, which the constructor then reads by
     * index.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.webview, 3);
        viewsWithIds.put(R.id.button_close, 4);
    }

    public DialogTermLuckyWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root at slot 0 plus the four mapped views at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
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
            // Only one flag bit exists here, since nothing is bound apart from the full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int bindingComponentLayoutId) {
        // Returns false for every field, because the base is given a local field count of 0 and so
        // no observable is ever registered.
        return false;
    }

    public DialogTermLuckyWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the slots put in viewsWithIds above, or the casts fail or the
        // views get swapped.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomWebView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        // Runs after every view is assigned, so any scheduled pass finds the binding complete.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind, so hasPendingBindings turns false after the first
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view operations to perform based on binding expressions
    }

    
}
