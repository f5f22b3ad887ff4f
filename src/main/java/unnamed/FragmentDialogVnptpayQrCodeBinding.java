/*
 * Data binding for the QR payment dialog's layout, holding its container and QR image views.
 * mapBindings fills a three-slot array from the id table, and the private constructor takes the
 * views from slots 1 and 2. The root's tag is then replaced by this binding. The layout binds no
 * variables, so the dirty flag only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;

/**
 * Binding of the fragment_dialog_vnptpay_qr_code layout (PayQrDialogFragment): the container that
 * takes the background image and the QR image inside it.
 */
public class FragmentDialogVnptpayQrCodeBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final FrameLayout container;
    public final AppCompatImageView qrImage;
    /**
     * Starts at -1 so the binding is pending from creation. invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.container, 1);
        VIEWS_WITH_IDS.put(R.id.qr_image, 2);
    }

    public FragmentDialogVnptpayQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is slot 0 for the root plus the two ids in the table. Includes are null because the
        // layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private FragmentDialogVnptpayQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) views[1];
        this.qrImage = (AppCompatImageView) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
