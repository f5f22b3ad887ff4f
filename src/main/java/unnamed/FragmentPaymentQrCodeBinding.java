/*
 * Holds typed references to the twelve views of the QR payment layout and runs the data binding
 * cycle for a layout that has no expressions. The public constructor asks mapBindings to walk the
 * inflated tree once and fill a 12-slot array. The private constructor casts each slot into its
 * field and marks the binding dirty. executeBindings only clears that mark, so a rebind never
 * changes a view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of fragment_payment_qr_code, the QR payment step (PaymentQrCodeFragment): the background,
 * the message on top, the QR code in its frame with the expired overlay, the fee, the countdown and
 * the check and refresh buttons. The layout declares no variables.
 */
public class FragmentPaymentQrCodeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings only has to resolve the
     * ids below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit field of pending work. Starting at -1 sets every bit, so a new binding reports pending
     * bindings until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final CustomImageView imgBackground;
    public final ConstraintLayout layoutContent;
    public final CustomTextView tvMessTop;
    public final FrameLayout layoutQrFrame;
    public final CustomImageView imgQrBackground;
    public final CustomImageView imgQrCode;
    public final FrameLayout layoutExpired;
    public final CustomTextView tvFee;
    public final CustomTextView tvCountdown;
    public final CustomButton btnCheck;
    public final CustomButton btnRefresh;

    static {
        sViewsWithIds.put(R.id.img_background, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_mess_top, 3);
        sViewsWithIds.put(R.id.layout_qr_frame, 4);
        sViewsWithIds.put(R.id.img_qr_background, 5);
        sViewsWithIds.put(R.id.img_qr_code, 6);
        sViewsWithIds.put(R.id.layout_expired, 7);
        sViewsWithIds.put(R.id.tv_fee, 8);
        sViewsWithIds.put(R.id.tv_countdown, 9);
        sViewsWithIds.put(R.id.btn_check, 10);
        sViewsWithIds.put(R.id.btn_refresh, 11);
    }

    public FragmentPaymentQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // 12 must be one more than the highest slot in sViewsWithIds (11), because the root sits
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast matches the slot the static block gave that id. Changing a view's type or id
        // in the layout means changing both places, or construction throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.imgBackground = (CustomImageView) bindings[1];
        this.layoutContent = (ConstraintLayout) bindings[2];
        this.tvMessTop = (CustomTextView) bindings[3];
        this.layoutQrFrame = (FrameLayout) bindings[4];
        this.imgQrBackground = (CustomImageView) bindings[5];
        this.imgQrCode = (CustomImageView) bindings[6];
        this.layoutExpired = (FrameLayout) bindings[7];
        this.tvFee = (CustomTextView) bindings[8];
        this.tvCountdown = (CustomTextView) bindings[9];
        this.btnCheck = (CustomButton) bindings[10];
        this.btnRefresh = (CustomButton) bindings[11];
        // The root's own tag is cleared, then setRootTag stores this binding on the root view so
        // it can be found from it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind; for this layout the rebind only clears the flag
        // again.
        invalidateAll();
    }

    public static FragmentPaymentQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_qr_code, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Clearing the flag is all a rebind does, and
            // the views keep whatever was set on them through the fields.
            this.mDirtyFlags = 0L;
        }
    }
}
