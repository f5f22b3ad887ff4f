/*
 * Keeps eight views of the QR error dialog, found in one walk of the view tree. The public
 * constructor asks mapBindings for nine slots, and the private one casts them by the indexes set
 * in the static block. The binding writes nothing to the views. Its single dirty bit is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of dialog_two_button_qr_code, the two-button error dialog with a QR code
 * (ErrorDialogFragment): the error code row, the app version, the message, the QR code and the
 * two buttons. The layout declares no variables.
 */
public class ErrorDialogBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and any nonzero value means a
     * pass is due.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayoutCompat llVODErrorCode;
    public final ProgressBar progressBar;
    public final CustomTextView tvCodeError;
    public final CustomTextView tvAppVersion;
    public final CustomTextView tvMsg;
    public final CustomImageView qrCode;
    public final CustomTextView buttonCancel;
    public final CustomTextView buttonOk;

    static {
        sViewsWithIds.put(R.id.ll_vod_error_code, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_code_error, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.qr_code, 6);
        sViewsWithIds.put(R.id.button_cancel, 7);
        sViewsWithIds.put(R.id.button_ok, 8);
    }

    public ErrorDialogBinding(DataBindingComponent bindingComponent, View root) {
        // A count of nine covers slot 0 for the root and the highest mapped slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the slots are always the ones that mapBindings filled for the public
     * constructor.
     */
    private ErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llVODErrorCode = (LinearLayoutCompat) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.tvCodeError = (CustomTextView) bindings[3];
        this.tvAppVersion = (CustomTextView) bindings[4];
        this.tvMsg = (CustomTextView) bindings[5];
        this.qrCode = (CustomImageView) bindings[6];
        this.buttonCancel = (CustomTextView) bindings[7];
        this.buttonOk = (CustomTextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after every field and the root tag are set.
        invalidateAll();
    }

    /**
     * Inflates through DataBindingUtil and returns the binding it creates for the layout, typed by
     * the generic return; with attachToRoot false, root only lends its layout parameters.
     */
    public static ErrorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_two_button_qr_code, root, attachToRoot);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset alone ends the pending state until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
