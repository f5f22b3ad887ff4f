/*
 * Data binding for the meeting player layout. It resolves its views through a static table from id
 * to index and has no binding expressions, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class PlayerLayoutBinding2 extends FragmentMeetingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so 9
     * ids plus the root need 10 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.group_button, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_groupname, 7);
        sViewsWithIds.put(R.id.btn_poll, 8);
        sViewsWithIds.put(R.id.btn_member, 9);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is replaced by 1 in the constructor's call to invalidateAll; any non-zero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public PlayerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so clearing the flag under the lock completes the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public PlayerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than index order: 9, 8, 4,
        // 5, 1, 2, 3, 7, 6. Slot 9 (btn_member), for example, comes first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
                , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[3]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
                , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
