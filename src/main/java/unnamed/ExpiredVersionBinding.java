/*
 * Keeps the five views of the expired-version screen, found in one walk of the tree. The public
 * constructor maps six slots and the private one casts them. Nothing is written to the views. A
 * single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of expired_version (ExpiredVersionActivity): the action button, the divider and the
 * three text lines. The layout declares no variables.
 */
public class ExpiredVersionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final Button buttonAction;
    /**
     * A plain View, so whatever view type the layout uses for divider passes the cast.
     */
    public final View divider;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    static {
        sViewsWithIds.put(R.id.button_action, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.text3, 5);
    }

    public ExpiredVersionBinding(DataBindingComponent bindingComponent, View root) {
        // Uses six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExpiredVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonAction = (Button) bindings[1];
        this.divider = (View) bindings[2];
        this.text1 = (TextView) bindings[3];
        this.text2 = (TextView) bindings[4];
        this.text3 = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, because the layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
