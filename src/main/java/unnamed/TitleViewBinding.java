/*
 * Data binding for a title layout with no bound variables. mapBindings fills a four-slot array,
 * with the root at slot 0 and the three ids at slots 1 to 3. The constructor hands slots 2, 1 and
 * 3 to the base class and keeps the root itself. invalidateAll sets mDirtyFlags and requests a
 * rebind, and executeBindings only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class TitleViewBinding extends BaseTitleViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    /**
     * The root LinearLayoutCompat from slot 0, which is not among the views passed to the base
     * constructor.
     */
    public final LinearLayoutCompat rootView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main, 1);
        viewsWithIds.put(R.id.group_title, 2);
        viewsWithIds.put(R.id.title_view, 3);
    }

    public TitleViewBinding(final DataBindingComponent bindingComponent, final View root) {
        // 4 is the array size: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, TitleViewBinding.includes, TitleViewBinding.viewsWithIds));
    }

    public TitleViewBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) array[2], (LinearLayoutCompat) array[1], (CustomTextView) array[3]);
        this.mDirtyFlags = -1L;
        (this.rootView = (LinearLayoutCompat) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }
}
