/*
 * Binding for a member-notification screen with a linear root and six identified children. The
 * static table assigns each child ID a slot, mapBindings fills seven slots, and the constructor
 * passes slots 1 to 6 to the superclass and keeps slot 0 as the root. No model variables are
 * bound, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingComponent;

public class NotifyMemberBinding extends MeetingMemberScreenBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view ID to its slot in the array that mapBindings returns. Slot 0 is left
     * for the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.notify_member, 1);
        sparseIntArray.put(R.id.rv, 2);
        sparseIntArray.put(R.id.layout_buttons, 3);
        sparseIntArray.put(R.id.previous_page, 4);
        sparseIntArray.put(R.id.next_page, 5);
        sparseIntArray.put(R.id.btn_out, 6);
    }

    public NotifyMemberBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is no bound data, so taking the pending state just means resetting the flags
            // to zero.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because all that matters is whether any bind is pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field ever triggers a rebind.
        return false;
    }

    public NotifyMemberBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, 6, 3, 5, 1, 4 and 2, which differs
        // from the order in the ID table.
        super(bindingComponent, view, 0, (CustomButton) objArr[6], (LinearLayout) objArr[3], (CustomButton) objArr[5], (TextView) objArr[1], (CustomButton) objArr[4], (CustomVerticalGridView) objArr[2]);
        // invalidateAll below overwrites this with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
