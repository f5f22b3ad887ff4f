/*
 * Concrete data binding for the notification list screen, which has no variables. It maps five
 * views from the layout, hands four of them to its superclass and keeps the root linear layout
 * itself. invalidateAll sets bit 0 and requests a rebind, executeBindings clears the flag without
 * touching any view, and field changes are ignored.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NotificationListBinding extends AbstractGridBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its slot in the bindings array. Slot 0 holds the root, so the array
        // size passed to mapBindings is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.cate_list, 1);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_read_all, 2);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.noti_list, 3);
        sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.text_view_no_data, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationListBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NotificationListBinding(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots follow the superclass's parameter order, not slot order: read-all button (2),
        // category list (1), notification grid (3), no-data text (4).
        super(bindingComponent, root, 0
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[2]
            , (vn.brivinia.mytvb2c.widget.CustomRecyclerView) bindings[1]
            , (vn.brivinia.mytvb2c.widget.CustomVerticalGridView) bindings[3]
            , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit; hasPendingBindings reports true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
