/*
 * Data binding for the numeric keypad layout, keeping the delete key and the key grid, plus a
 * fragment reference held in mView. The public constructor maps the views into a three-slot array,
 * and the private one reads slots 1 and 2. setView and getView only store and return the fragment,
 * and executeBindings never reads it. The dirty flag starts pending, is set by invalidateAll and
 * is cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView;

/**
 * Binding of the fragment_numeric_keypad layout (NumericKeypadFragment): the grid of keys and the
 * delete key.
 */
public class FragmentNumericKeypadBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Typed as a plain View, so any view type with this id is accepted.
     */
    public final View btnKeyDelete;
    public final CustomDpadRecyclerView keypadRecycler;
    /**
     * Null until setView is called. getView returns whatever was last set, including null.
     */
    protected NumericKeypadFragment mView;
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.btnKeyDelete, 1);
        VIEWS_WITH_IDS.put(R.id.keypadRecycler, 2);
    }

    public FragmentNumericKeypadBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two ids in the table. INCLUDES is null because the layout
        // has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentNumericKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.btnKeyDelete = (View) objArr[1];
        this.keypadRecycler = (CustomDpadRecyclerView) objArr[2];
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NumericKeypadFragment getView() {
        return mView;
    }

    public void setView(NumericKeypadFragment view) {
        // Storing the fragment neither marks the binding dirty nor requests a rebind.
        this.mView = view;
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
            // Nothing in the layout is bound to the fragment, so executing only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
