/*
 * Keeps the views of the OTP check layout as public final fields filled once by the constructor:
 * the buttons, the number input, the message and title texts, and their groups. The subclass
 * supplies the views, and setVariable accepts no variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of OtpVerifyBinding (the data binding plugin generates it from the layout; written from
 * what OtpVerifyBinding passes to it and uses).
 */
public abstract class OtpVerifyBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonContinue;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonResendOtp;
    public final androidx.appcompat.widget.LinearLayoutCompat groupButton;
    public final androidx.constraintlayout.widget.ConstraintLayout groupConstrain;
    public final androidx.appcompat.widget.LinearLayoutCompat groupMessage;
    /**
     * inputField is the only CustomInputNumber, so it cannot be swapped with another argument
     * without a compile error.
     */
    public final vn.brivinia.mytvb2c.widget.CustomInputNumber inputField;
    public final vn.brivinia.mytvb2c.widget.CustomTextView message;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * Five of the nine view parameters are CustomTextView and two are LinearLayoutCompat, so
     * swapped arguments of the same type compile silently; the order must match the subclass's
     * call.
     */
    protected OtpVerifyBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonBack,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonContinue,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonResendOtp,
            androidx.appcompat.widget.LinearLayoutCompat groupButton,
            androidx.constraintlayout.widget.ConstraintLayout groupConstrain,
            androidx.appcompat.widget.LinearLayoutCompat groupMessage,
            vn.brivinia.mytvb2c.widget.CustomInputNumber inputField,
            vn.brivinia.mytvb2c.widget.CustomTextView message,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        // The super call must come first in Java; the views are then stored as given, with no null
        // check.
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonContinue = buttonContinue;
        this.buttonResendOtp = buttonResendOtp;
        this.groupButton = groupButton;
        this.groupConstrain = groupConstrain;
        this.groupMessage = groupMessage;
        this.inputField = inputField;
        this.message = message;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
