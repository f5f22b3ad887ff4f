/*
 * Full-screen dialog that asks the user to confirm leaving the app. onCreateView inflates the
 * two-button layout through data binding, stores it in binding and passes it to setupViews, which
 * restyles the layout and wires the buttons. OK hands the host activity to AppNavigator.closeApp,
 * and Cancel only dismisses. The dialog is made non-cancelable, so back presses and outside taps
 * do not close it and the two buttons are the only way out. Callers get an instance from
 * Companion.newInstance and display it with show(BaseActivity).
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.base.BaseActivity;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCloseAppDialog extends BaseDialogFragment5 {
    /**
     * Set in onCreateView and null before that, so each read checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public DialogTwoButtonFullScreenBinding binding;
    public static final Companion Companion = new Companion(null);

    /**
     * Static handler the OK listener calls with this dialog; the activity comes from activity() in
     * the base class.
     */
    public static final void onConfirmClick(ConfirmCloseAppDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppNavigator.INSTANCE.closeApp(this$0.activity());
    }

    public static final void onCancelClick(ConfirmCloseAppDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_two_button_full_screen, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inf…          false\n        )");
        DialogTwoButtonFullScreenBinding dialogTwoButtonFullScreenBinding = (DialogTwoButtonFullScreenBinding) viewDataBinding;
        this.binding = dialogTwoButtonFullScreenBinding;
        if (dialogTwoButtonFullScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogTwoButtonFullScreenBinding = null;
        }
        setupViews(dialogTwoButtonFullScreenBinding);
        // With this false, back and outside touches are ignored.
        setCancelable(false);
        DialogTwoButtonFullScreenBinding dialogTwoButtonFullScreenBinding2 = this.binding;
        if (dialogTwoButtonFullScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogTwoButtonFullScreenBinding2 = null;
        }
        View root = dialogTwoButtonFullScreenBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setupViews(DialogTwoButtonFullScreenBinding binding) {
        // Hide the title and pin the message to the top of the parent
        binding.title.setVisibility(8);
        // Cloning copies the layout's current constraints first, so applyTo changes only the
        // message's top link; setVisibility(8) above is View.GONE, so the title frees its space.
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(binding.groupConstrain);
        // 3 is ConstraintSet.TOP and 0 is PARENT_ID, so the message's top joins the parent's top
        // with a zero margin.
        constraintSet.connect(R.id.message, 3, 0, 3, 0);
        constraintSet.applyTo(binding.groupConstrain);
        binding.message.setText(getString(R.string.exit_app_msg));
        binding.buttonOk.setText(getString(R.string.action_ok));
        binding.buttonOk.setOnClickListener(view -> ConfirmCloseAppDialog.onConfirmClick(ConfirmCloseAppDialog.this, view));
        binding.buttonCancel.setText(getString(R.string.action_cancel));
        binding.buttonCancel.setOnClickListener(view -> ConfirmCloseAppDialog.onCancelClick(ConfirmCloseAppDialog.this, view));
    }

    /**
     * The try matters because DialogFragment.show throws IllegalStateException once the activity's
     * fragment manager has saved its state; the trace is printed and the dialog is simply not
     * shown.
     */
    public final void show(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            show(activity.getSupportFragmentManager(), "ConfirmCloseAppDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Creates a bare dialog with no arguments; all texts come from resources in setupViews.
         */
        public final ConfirmCloseAppDialog newInstance() {
            return new ConfirmCloseAppDialog();
        }
    }
}
