/*
 * Modal dialog that asks for a password and compares it with an expected value. The expected value
 * comes from the "password" argument, which newInstance sets, and falls back to a string resource.
 * onCreateDialog builds a window half the screen wide. onCreateView then inflates the layout and
 * wires the buttons. On a matching entry the dialog closes and calls Callback.onNext; Cancel
 * closes it and calls onClose. An empty or wrong entry only shows a toast and leaves the dialog
 * open.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class PasswordDialogFragment extends BaseDialogFragment3 {
    /**
     * The owner registers this through setCallback; onNext runs after a correct password and
     * onClose after Cancel.
     */
    public interface Callback {
        void onClose();
        void onNext();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        public PasswordDialogFragment newInstance(String password) {
            PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
            // Stores the expected password under the key "password", the same key onCreate reads
            // back.
            passwordDialogFragment.setArguments(BundleKt.bundleOf(kotlin.TuplesKt.to("password", password)));
            return passwordDialogFragment;
        }
    }

    public static final Companion Companion = new Companion(null);
    public InputDialogBinding binding;
    public PasswordDialogFragment.Callback callback;
    /**
     * Kept empty until onCreate replaces it with the argument or the fallback resource.
     */
    public String password = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the arguments have no "password" entry, the key_encrypt_decrypt string resource is
        // passed as the default.
        this.password = CommonExtensionsKt.getStringInArguments(this, "password", getString(R.string.key_encrypt_decrypt));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        RelativeLayout relativeLayout = new RelativeLayout(requireContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(relativeLayout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is half the screen: 1080 px wide gives 1080 * 5 / 10 = 540 px, and the
            // height wraps the content (-2).
            window.setLayout((getResources().getDisplayMetrics().widthPixels * 5) / 10, -2);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is stored in the field before initViews so the click handlers receive the
        // inflated views.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_security, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…curity, container, false)");
        this.binding = (InputDialogBinding) inflate;
        InputDialogBinding inputDialogBinding = this.binding;
        if (inputDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputDialogBinding = null;
        }
        initViews(inputDialogBinding);
        // Back presses and outside touches cannot close the dialog, so it ends only through the
        // two buttons.
        setCancelable(false);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void initViews(InputDialogBinding inputDialogBinding) {
        inputDialogBinding.buttonOk.setOnClickListener(view -> PasswordDialogFragment.onConfirmClick(inputDialogBinding, this, view));
        inputDialogBinding.buttonCancel.setOnClickListener(view -> PasswordDialogFragment.onCloseClick(this, view));
    }

    /**
     * The dialog is dismissed first; the callback is optional and skipped when none was set.
     */
    public static final void onCloseClick(PasswordDialogFragment passwordDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(passwordDialogFragment, "this$0");
        passwordDialogFragment.dismiss();
        PasswordDialogFragment.Callback callback = passwordDialogFragment.callback;
        if (callback != null) {
            callback.onClose();
        }
    }

    /**
     * The text is read when the button is clicked, not when the dialog is built, so each press
     * checks the current entry.
     */
    public static final void onConfirmClick(InputDialogBinding inputDialogBinding, PasswordDialogFragment passwordDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(inputDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(passwordDialogFragment, "this$0");
        String obj = inputDialogBinding.editPassword.getText().toString();
        // An empty field shows the "empty" toast and never reaches the comparison.
        if (!TextUtils.isEmpty(obj)) {
            // The comparison is exact and case-sensitive; only an equal string dismisses the
            // dialog and calls onNext.
            if (Intrinsics.areEqual(passwordDialogFragment.password, obj)) {
                passwordDialogFragment.dismiss();
                PasswordDialogFragment.Callback callback = passwordDialogFragment.callback;
                if (callback != null) {
                    callback.onNext();
                    return;
                }
                return;
            }
            // Toast duration 0 is the short length; the dialog stays open for another try.
            Toast.makeText(passwordDialogFragment.requireContext(), (int) R.string.mytv_password_input_wrong, 0).show();
            return;
        }
        Toast.makeText(passwordDialogFragment.requireContext(), (int) R.string.mytv_password_input_empty, 0).show();
    }

    /**
     * Can be set at any time before a button is pressed; with no callback set, the buttons only
     * dismiss the dialog.
     */
    public final void setCallback(PasswordDialogFragment.Callback callback) {
        this.callback = callback;
    }
}
