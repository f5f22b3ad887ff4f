/*
 * Data binding for a dialog whose container includes a nested pair_detail_qrcode binding, next to
 * the title, QR image and cancel button views. The static tables tell mapBindings to put the
 * included binding in slot 2 and the id-mapped views in slots 3 to 5. Dirty state is kept here in
 * mDirtyFlags and is also passed on to the included binding. hasPendingBindings, executeBindings,
 * invalidateAll and setLifecycleOwner each forward to it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class PairDetailBinding extends DialogRemoteConnectQrBinding {
    /**
     * Six slots, matching the array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public final boolean onChangeIncludedBinding(PairDetailQrcodeBinding pairDetailQrcodeBinding, int i) {
        // Only change id 0 marks this binding dirty; any other id is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Index 0 is the binding's only observed field, which is the included binding.
        if (i != 0) {
            return false;
        }
        return onChangeIncludedBinding((PairDetailQrcodeBinding) obj, i2);
    }

    static {
        // Declares that the view in slot 1 includes the pair_detail_qrcode layout, and that its
        // binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"pair_detail_qrcode"}, new int[]{2}, new int[]{R.layout.pair_detail_qrcode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.qr_code, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
    }

    public PairDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public PairDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Declares 1 observable field, for the included binding.
        super(bindingComponent, view, 1, (CustomButton) objArr[5], (LinearLayoutCompat) objArr[1], (PairDetailQrcodeBinding) objArr[2], (CustomImageView) objArr[4], (CustomTextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Makes the included binding report to this one as its containing binding.
        setContainedBinding(this.pairDetailQrcode);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the included binding also counts as
        // pending here.
        if (this.pairDetailQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After the local flags are cleared, runs the included binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.pairDetailQrcode);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation. It is separate from value 1, which
            // onChangeIncludedBinding ORs in.
            this.mDirtyFlags = 2;
        }
        this.pairDetailQrcode.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.pairDetailQrcode.setLifecycleOwner(lifecycleOwner);
    }
}
