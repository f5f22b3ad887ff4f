/*
 * Binds a layout that holds a title text, an included progress layout, a RecyclerView and a
 * vertical grid to an AccountInfoFragment2. Pending work is tracked as bits in dirtyFlags: 1 for a
 * change in the included binding, 2 for a new fragment and 4 for full invalidation.
 * executeBindings takes and clears these bits under the lock, attaches the title click listener
 * only on full invalidation, then runs the included binding. A title click calls onLogoutClick on
 * the fragment when one is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PackagePurchasedBinding extends FragmentAccountInfoBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener onClickListener;

    static {
        // Five views are mapped: index 0 is the root, 1 the title, 2 the included progress layout,
        // and 3 and 4 the two list views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{2}, new int[]{R.layout.layout_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.rvPackagePurchased, 4);
    }

    public PackagePurchasedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public PackagePurchasedBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields; the included binding is local field 0,
        // which onFieldChange relies on.
        super(dataBindingComponent, view, 1, (CustomTextView) objArr[1], (ItemBinding) objArr[2], (RecyclerView) objArr[3], (CustomVerticalGridView) objArr[4]);
        // Tags that mapBindings used to locate views are cleared once the views are mapped.
        this.titleText.setTag((Object) null);
        setContainedBinding(this.header);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // The id 1 comes back as the first argument of _internalCallbackOnClick, which ignores it
        // because this binding has a single listener.
        this.onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in; the included binding is invalidated separately
            // on the next line.
            this.dirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included progress binding, is observed; a change with property
        // id 0 on it sets bit 1.
        if (i != 0) {
            return false;
        }
        return onChangeProgressBinding((ItemBinding) obj, i2);
    }

    public final boolean onChangeProgressBinding(ItemBinding itemBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setView(AccountInfoFragment2 accountInfoFragment2) {
        // The fragment is stored outside the lock and bit 2 is then set under it. Only bit 4 is
        // tested in executeBindings, so a new fragment alone changes no views; clicks read the
        // field directly.
        this.view = accountInfoFragment2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags together means a change made during binding queues
            // another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 4) != 0) {
            this.titleText.setOnClickListener(this.onClickListener);
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean hasView;
        // The fragment is read once into a local so that a concurrent setView cannot change it
        // between the check and the call. With no fragment set, a click does nothing.
        AccountInfoFragment2 accountInfoFragment2 = this.view;
        if (accountInfoFragment2 != null) {
            hasView = true;
        } else {
            hasView = false;
        }
        if (hasView) {
            accountInfoFragment2.onLogoutClick();
        }
    }
}
