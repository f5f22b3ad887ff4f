/*
 * Holds the views of the OTP entry layout as public final fields. The subclass finds the views and
 * passes them to the constructor in a fixed order; callers then reach each view directly instead
 * of looking it up. No variables are bound, since setVariable refuses every id, and the
 * localFieldCount given to the constructor goes straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of OtpInputBinding (the data binding plugin generates it from the layout; written from
 * what OtpInputBinding passes to it and uses).
 */
public abstract class OtpInputBindingBase extends ViewDataBinding {
    /**
     * The ten buttons btn0 to btn9 are separate fields with no array to index, so code that maps a
     * digit to its button must pick the field by name.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn0;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn3;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn4;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn5;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn6;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn7;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn8;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btn9;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnDelete;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonOk;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonReSendOtp;
    /**
     * cell1 to cell6 are six separate fields, so a loop over the entered digits has to list them
     * in order itself.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView cell1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView cell2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView cell3;
    public final vn.brivinia.mytvb2c.widget.CustomTextView cell4;
    public final vn.brivinia.mytvb2c.widget.CustomTextView cell5;
    public final vn.brivinia.mytvb2c.widget.CustomTextView cell6;
    public final androidx.constraintlayout.widget.ConstraintLayout groupConstrain;
    public final androidx.appcompat.widget.LinearLayoutCompat groupFeature;
    public final androidx.appcompat.widget.LinearLayoutCompat groupKeyboard;
    public final androidx.appcompat.widget.LinearLayoutCompat otpValue;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textError;
    public final vn.brivinia.mytvb2c.widget.CustomTextView title;

    /**
     * Twenty-two of the 26 view parameters are CustomTextView, so two of them passed in swapped
     * order still compile and bind each field to the other's view. The subclass's argument order
     * must match this list exactly.
     */
    protected OtpInputBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView btn0,
            vn.brivinia.mytvb2c.widget.CustomTextView btn1,
            vn.brivinia.mytvb2c.widget.CustomTextView btn2,
            vn.brivinia.mytvb2c.widget.CustomTextView btn3,
            vn.brivinia.mytvb2c.widget.CustomTextView btn4,
            vn.brivinia.mytvb2c.widget.CustomTextView btn5,
            vn.brivinia.mytvb2c.widget.CustomTextView btn6,
            vn.brivinia.mytvb2c.widget.CustomTextView btn7,
            vn.brivinia.mytvb2c.widget.CustomTextView btn8,
            vn.brivinia.mytvb2c.widget.CustomTextView btn9,
            vn.brivinia.mytvb2c.widget.CustomTextView btnDelete,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonBack,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonOk,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonReSendOtp,
            vn.brivinia.mytvb2c.widget.CustomTextView cell1,
            vn.brivinia.mytvb2c.widget.CustomTextView cell2,
            vn.brivinia.mytvb2c.widget.CustomTextView cell3,
            vn.brivinia.mytvb2c.widget.CustomTextView cell4,
            vn.brivinia.mytvb2c.widget.CustomTextView cell5,
            vn.brivinia.mytvb2c.widget.CustomTextView cell6,
            androidx.constraintlayout.widget.ConstraintLayout groupConstrain,
            androidx.appcompat.widget.LinearLayoutCompat groupFeature,
            androidx.appcompat.widget.LinearLayoutCompat groupKeyboard,
            androidx.appcompat.widget.LinearLayoutCompat otpValue,
            vn.brivinia.mytvb2c.widget.CustomTextView textError,
            vn.brivinia.mytvb2c.widget.CustomTextView title) {
        // Java requires the super call first; the fields are assigned after ViewDataBinding has
        // taken the root, and none of them is null-checked.
        super(bindingComponent, root, localFieldCount);
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnDelete = btnDelete;
        this.buttonBack = buttonBack;
        this.buttonOk = buttonOk;
        this.buttonReSendOtp = buttonReSendOtp;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.cell5 = cell5;
        this.cell6 = cell6;
        this.groupConstrain = groupConstrain;
        this.groupFeature = groupFeature;
        this.groupKeyboard = groupKeyboard;
        this.otpValue = otpValue;
        this.textError = textError;
        this.title = title;
    }

    /**
     * Returning false tells a generic caller that this binding knows no variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
