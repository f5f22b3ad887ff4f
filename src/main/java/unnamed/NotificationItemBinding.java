/*
 * Data binding for a notification item layout, which has no bound variables. The id table puts
 * icon_noti, divider_horizontal, title and divider in slots 1 to 4 of the array that mapBindings
 * fills, and the RelativeLayout root sits in slot 0. The three-argument constructor passes those
 * views to ImageTextItemBinding, tags the root and calls invalidateAll, and executeBindings only
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class NotificationItemBinding extends ImageTextItemBinding {
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The size 5 passed to mapBindings must stay above the largest slot, 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_noti, 1);
        sparseIntArray.put(R.id.divider_horizontal, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.divider, 4);
    }
    public NotificationItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no variables are written into views.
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
            // The value 1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public NotificationItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent receives slots 4, 2, 1 and 3 in that order, as divider, divider_horizontal,
        // icon and title.
        super(dataBindingComponent, view, 0, (View) objArr[4], (LinearLayoutCompat) objArr[2], (ImageView) objArr[1], (CustomTextView) objArr[3]);
        // The flag starts with all bits set before invalidateAll narrows it to 1.
        mDirtyFlags = -1;
        RelativeLayout relativeLayout_ = (RelativeLayout) objArr[0];
        rootLayout = relativeLayout_;
        // The root's inflation tag is cleared so that setRootTag can attach this binding.
        relativeLayout_.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int n, Object obj, int n2) {
        // No observable fields exist, so a change is never reported.
        return false;
    }
}
