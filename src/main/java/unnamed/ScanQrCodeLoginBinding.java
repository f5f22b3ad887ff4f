/*
 * The view binding for the QR-code login screen in R.layout.fragment_scan_qr_code_login. It holds
 * a LinearLayoutCompat root in the field named divider, three text views, two frame layouts and an
 * image view. inflate creates the tree and passes it to bind. bind resolves the six children by id
 * in a fixed order and builds the binding only if all of them are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ScanQrCodeLoginBinding implements ViewBinding {
    public final LinearLayoutCompat divider;
    public final CustomTextView buttonCreate;
    public final CustomTextView countDown;
    public final CustomTextView desc;
    public final FrameLayout groupQrCode;
    public final FrameLayout maskQrCode;
    public final CustomImageView qrCode;

    public ScanQrCodeLoginBinding(
            LinearLayoutCompat divider,
            CustomTextView buttonCreate,
            CustomTextView countDown,
            CustomTextView desc,
            FrameLayout groupQrCode,
            FrameLayout maskQrCode,
            CustomImageView qrCode) {

        this.divider = divider;
        this.buttonCreate = buttonCreate;
        this.countDown = countDown;
        this.desc = desc;
        this.groupQrCode = groupQrCode;
        this.maskQrCode = maskQrCode;
        this.qrCode = qrCode;
    }

    @Override
    public LinearLayoutCompat getRoot() {

        return divider;
    }

    public static ScanQrCodeLoginBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent) {

        // Always inflates detached and adds the root afterwards, so container must be non-null
        // when attachToParent is true; when it is false, container only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_scan_qr_code_login, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    public static ScanQrCodeLoginBinding bind(View view) {

        int id;
        // id is reassigned before each lookup, so at the first null result it names the missing
        // view for the exception below.
        id = R.id.button_create;
        CustomTextView buttonCreate = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (buttonCreate != null) {
            id = R.id.count_down;
            CustomTextView countDown = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (countDown != null) {
                id = R.id.desc;
                CustomTextView desc = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (desc != null) {
                    id = R.id.group_qr_code;
                    FrameLayout groupQrCode = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (groupQrCode != null) {
                        id = R.id.mask_qr_code;
                        FrameLayout maskQrCode = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (maskQrCode != null) {
                            id = R.id.qr_code;
                            CustomImageView qrCode = (CustomImageView) ViewBindings.findChildViewById(view, id);
                            if (qrCode != null) {
                                // The cast requires the layout's root to be a LinearLayoutCompat;
                                // any other root throws ClassCastException.
                                return new ScanQrCodeLoginBinding((LinearLayoutCompat) view,
                                        buttonCreate, countDown, desc, groupQrCode, maskQrCode, qrCode);
                            }
                        }
                    }
                }
            }
        }
        // For example, if button_create, count_down and desc resolve but group_qr_code does not,
        // id is R.id.group_qr_code and the message names that resource; the later ids are never
        // looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
