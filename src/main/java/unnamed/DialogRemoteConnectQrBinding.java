/*
 * Keeps the remote-connect QR dialog's views, all handed in by a subclass: a cancel button, a
 * container, a QR image and a title. It also keeps the binding of a nested pair-detail QR layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of PairDetailBinding (the data binding plugin generates it from the layout; written from
 * what PairDetailBinding passes to it and uses).
 */
public abstract class DialogRemoteConnectQrBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonCancel;
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    /**
     * This is a binding of its own, so the views of that nested layout are reached through it, not
     * through fields of this class.
     */
    public final PairDetailQrcodeBinding pairDetailQrcode;
    public final vn.brivinia.mytvb2c.widget.CustomImageView qrCode;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * Arguments arrive in the order the subclass passes them and are stored as given.
     */
    protected DialogRemoteConnectQrBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonCancel,
            androidx.appcompat.widget.LinearLayoutCompat container,
            PairDetailQrcodeBinding pairDetailQrcode,
            vn.brivinia.mytvb2c.widget.CustomImageView qrCode,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.container = container;
        this.pairDetailQrcode = pairDetailQrcode;
        this.qrCode = qrCode;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
