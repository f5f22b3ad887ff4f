/*
 * Finds the title and recycler through mapBindings, hands them to the superclass and keeps the
 * root layout in mRoot. With no variables and no observed fields, rebinding carries one dirty bit.
 * The constructor sets it through invalidateAll, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;

/**
 * Binding of layout_row_content_horizontal (a titled row of the VOD home), laid out as TitleRecyclerBinding5.
 * @see RowContentHorizontalBinding
 */
public class RowContentHorizontalBindingImpl extends RowContentHorizontalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // title maps to slot 1 and recycler to slot 2; slot 0 is the root, hence three slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    public final LinearLayoutCompat mRoot;
    /**
     * All bits set until invalidateAll narrows it to the single flag.
     */
    public long mDirtyFlags = -1L;

    public RowContentHorizontalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots. The casts in the next constructor throw ClassCastException
        // if a layout change puts another view type in a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowContentHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler before the title, so slots 2 and 1 are passed in that
        // order.
        super(bindingComponent, root, 0
                , (CustomHorizontalGridView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // The root layout is held here, not passed to the superclass.
        this.mRoot = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag on the root; setRootTag then links root to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no variables are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }
}
