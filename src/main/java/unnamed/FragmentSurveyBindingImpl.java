/*
 * Fills the survey list binding. mapBindings walks the inflated tree into a three-slot array, and
 * the private constructor hands slots 1 and 2 to RecyclerTextBinding as the list and the text.
 * invalidateAll sets the dirty flag and executeBindings clears it, with nothing to apply in
 * between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/** Binding of fragment_survey (SurveyFragment): the survey list and its empty-state text. No variables. */
public class FragmentSurveyBindingImpl extends RecyclerTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recycler_view takes slot 1 and content_text slot 2. Slot 0 is the root, so the array size is
     * 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding is pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.content_text, 2);
    }

    public FragmentSurveyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The casts must match the superclass parameter types; a view of another type in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) b[1], (CustomTextView) b[2]);
        ((View) b[0]).setTag(null);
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
