/*
 * Binds the channel list layout. The two-argument constructor asks mapBindings to gather the
 * layout's views into an array. The three-argument constructor passes those views to
 * ChannelListBinding and keeps the root ConstraintLayout. dirtyFlags records whether a rebind is
 * pending, and because no variables are bound, executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingComponent;

public class ChannelListBinding2 extends ChannelListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings; slot 0 is
     * reserved for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ChannelListBinding2(DataBindingComponent bindingComponent, View view) {
        // The array has 11 slots: the root plus the ten ids registered in VIEW_ID_MAP.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    public ChannelListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast depends on the slot numbers in VIEW_ID_MAP; for example slot 7 is
        // channel_list_recycler, a CustomVerticalGridView. Changing the map or this list alone
        // breaks the casts.
        super(bindingComponent, view, 0,
                (CustomImageView) objArr[5],
                (CustomImageView) objArr[6],
                (CustomTextView) objArr[9],
                (CustomTextView) objArr[10],
                (CustomVerticalGridView) objArr[7],
                (FrameLayout) objArr[3],
                (CustomImageView) objArr[1],
                (CustomTextView) objArr[4],
                (CustomTextView) objArr[8],
                (CustomTextView) objArr[2]);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind so that the first binding pass runs.
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.icon, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.group_content, 3);
        VIEW_ID_MAP.put(R.id.label, 4);
        VIEW_ID_MAP.put(R.id.arrow_left, 5);
        VIEW_ID_MAP.put(R.id.arrow_right, 6);
        VIEW_ID_MAP.put(R.id.channel_list_recycler, 7);
        VIEW_ID_MAP.put(R.id.text_no_data_channel_list, 8);
        VIEW_ID_MAP.put(R.id.button_back, 9);
        VIEW_ID_MAP.put(R.id.button_continue, 10);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only dirty bit; hasPendingBindings reports true until executeBindings
            // resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
