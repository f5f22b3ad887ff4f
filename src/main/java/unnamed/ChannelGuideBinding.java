/*
 * Binds the channel guide layout, which has no layout variables. The root and three views found by
 * id are mapped into one array; the three views go to the base constructor and the root is kept
 * here. The dirty flag only records whether the first binding pass is still pending, and running
 * that pass just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

public class ChannelGuideBinding extends ChannelGuideBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array built by mapBindings; slot 0 holds
        // the root, so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cate_list, 1);
        sViewsWithIds.put(R.id.guide_list, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs; any non-zero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ChannelGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChannelGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (vn.brivinia.mytvb2c.widget.CustomRecyclerView) bindings[1]
                , (vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView) bindings[2]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[3]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
