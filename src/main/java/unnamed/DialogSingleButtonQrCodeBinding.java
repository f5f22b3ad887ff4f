/*
 * Binds the single-button QR dialog by collecting its root and six views with mapBindings and
 * storing them in public fields. It has no variables or expressions. executeBindings only clears
 * the dirty flag, so every text, visibility and image on these views comes from whoever holds the
 * fields. inflate goes through DataBindingUtil, which looks the layout up in the app's binding
 * mapper.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the dialog_single_button_qr_code layout (MessageDialogFragment2): message, error code
 * row, app version, QR code and the OK button.
 */
public class DialogSingleButtonQrCodeBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView btnOk;
    public final LinearLayoutCompat layoutErrorCode;
    public final CustomTextView tvErrorCode;
    public final CustomTextView tvVersion;
    public final CustomTextView tvMessage;
    public final CustomImageView imgQrCode;
    /**
     * Nonzero from the start, so hasPendingBindings reports a pending bind until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.btn_ok, 1);
        VIEWS_WITH_IDS.put(R.id.layout_error_code, 2);
        VIEWS_WITH_IDS.put(R.id.tv_error_code, 3);
        VIEWS_WITH_IDS.put(R.id.tv_version, 4);
        VIEWS_WITH_IDS.put(R.id.tv_message, 5);
        VIEWS_WITH_IDS.put(R.id.img_qr_code, 6);
    }

    public DialogSingleButtonQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogSingleButtonQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        this.btnOk = (CustomTextView) objArr[1];
        this.layoutErrorCode = (LinearLayoutCompat) objArr[2];
        this.tvErrorCode = (CustomTextView) objArr[3];
        this.tvVersion = (CustomTextView) objArr[4];
        this.tvMessage = (CustomTextView) objArr[5];
        this.imgQrCode = (CustomImageView) objArr[6];
        ((View) objArr[0]).setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears dirtyFlags.
        invalidateAll();
    }

    public static DialogSingleButtonQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id selects the binding through DataBindingUtil, and attachToRoot is passed to
        // the inflater unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_single_button_qr_code, root, attachToRoot);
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
        // Always false: this binding recognises no variable id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind: no view is written, so hasPendingBindings turns
            // false without any change on screen.
            this.dirtyFlags = 0;
        }
    }
}
