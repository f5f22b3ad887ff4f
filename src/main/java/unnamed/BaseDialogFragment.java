/*
 * Hosts a data-bound layout inside a dialog, where subclasses supply the layout id and a setup
 * hook and may override hooks for size, background, full-screen and outside-touch cancelling.
 * onCreateDialog styles the window, onCreateView inflates the layout into the binding, and
 * onViewCreated then calls setupViews once the binding exists. onResume sizes the window on every
 * resume. The binding field is shared state that holds a value only after onCreateView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import vn.brivinia.mytvb2c.R;

public abstract class BaseDialogFragment<VDB extends ViewDataBinding> extends LogDialogFragment {
    /**
     * Holds the inflated binding, and stays null until onCreateView runs, so reading it earlier
     * fails.
     */
    private ViewDataBinding binding;

    /**
     * The stored binding is cast without a check, and before onCreateView the Kotlin intrinsic
     * throws, so the null return is not reached in normal flow.
     */
    public final VDB getBinding() {
        if (this.binding != null) {
            return (VDB) this.binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(VDB vdb) {
        Intrinsics.checkNotNullParameter(vdb, "<set-?>");
        this.binding = vdb;
    }

    public abstract int layoutId();

    public abstract void setupViews();

    public boolean setFullScreen() {
        return false;
    }

    public float setWidthDialog() {
        // WRAP_CONTENT is -2, so this returns -2.0f, which onResume casts back to -2 and the
        // window wraps its content by default.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public float setHeightDialog() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int setBackgroundDialog() {
        return R.drawable.bg_corner_common_white;
    }

    public boolean isDialogCancelable() {
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(setBackgroundDialog());
        }
        // The title feature is removed here, before the fragment's view is placed into the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isDialogCancelable());
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A second call while the fragment is already added returns early instead of adding it
        // again.
        if (isAdded()) return;
        super.show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, layoutId(), container, false)");
        setBinding((VDB) inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen takes precedence and the width and height hooks are ignored, and a missing
        // dialog or window skips resizing in either branch.
        if (setFullScreen()) {
            Dialog dialog = getDialog();
            if (dialog == null) return;
            Window window = dialog.getWindow();
            if (window == null) return;
            ErrorCodeHelper screenUtils = ErrorCodeHelper.INSTANCE;
            int width = screenUtils.screenWidth(requireContext());
            int height = screenUtils.screenHeight(requireContext());
            window.setLayout(width, height);
        } else {
            Dialog dialog = getDialog();
            if (dialog == null) return;
            Window window = dialog.getWindow();
            if (window == null) return;
            window.setLayout((int) setWidthDialog(), (int) setHeightDialog());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String name = "view";
        Intrinsics.checkNotNullParameter(view, name);
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

}
