/*
 * Binds the content detail layout's views for data binding, but it holds no variables, so each
 * binding pass only tracks and clears a dirty flag. The constructor maps eight views from the
 * root, passes seven of them to the base class and keeps the root layout. It then calls
 * invalidateAll to schedule the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ContentDetailBinding2 extends ContentDetailBinding2Base {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Each ID maps to its slot in the bindings array; for example R.id.description sits at 5,
        // which the constructor casts and passes first to the base class.
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.tv_space, 2);
        viewsWithIds.put(R.id.duration, 3);
        viewsWithIds.put(R.id.tv_label_date_release, 4);
        viewsWithIds.put(R.id.description, 5);
        viewsWithIds.put(R.id.tv_date_release, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ContentDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root layout at 0 plus the seven ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the pending flag so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int id) {
        return false;
    }

    public ContentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[5], (CustomTextView) bindings[3], (CustomTextView) bindings[1], (ProgressBar) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[4], (CustomTextView) bindings[2]);
        // Starts with every bit set; invalidateAll then replaces this with 1 and asks for a
        // rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
