/*
 * Keeps the root and five child views of fragment_hst_otp in final fields, so the fragment reaches
 * them without further lookups. inflate creates the view tree and passes it to bind, which finds
 * each child by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.OtpView;

/**
 * Typed references to the views of fragment_hst_otp (HstOtpFragment): the "OTP sent" text, the
 * OTP field and the back, resend and continue buttons.
 */
public final class HstOtpBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    private final LinearLayout rootView;
    public final CustomTextView tvOtpSent;
    public final OtpView otpInput;
    public final CustomTextView btnBack;
    public final CustomTextView btnResendOtp;
    public final CustomTextView btnContinue;

    private HstOtpBinding(LinearLayout rootView, CustomTextView tvOtpSent, OtpView otpInput,
            CustomTextView btnBack, CustomTextView btnResendOtp, CustomTextView btnContinue) {
        this.rootView = rootView;
        this.tvOtpSent = tvOtpSent;
        this.otpInput = otpInput;
        this.btnBack = btnBack;
        this.btnResendOtp = btnResendOtp;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HstOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand below, so the parent is needed
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hst_otp, parent, false);
        // When attaching, the root is added as the parent's last child, and parent must not be
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the layout's own root: it is cast to LinearLayout, and each child is looked up
     * beneath it by id.
     */
    public static HstOtpBinding bind(View root) {
        return new HstOtpBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.tv_otp_sent),
                ViewBindings.findChildViewById(root, R.id.otp_input),
                ViewBindings.findChildViewById(root, R.id.btn_back),
                ViewBindings.findChildViewById(root, R.id.btn_resend_otp),
                ViewBindings.findChildViewById(root, R.id.btn_continue));
    }
}
