/*
 * Keeps final references to the views of the dialog_otp_ppv layout, so callers reach each text
 * view and container as a typed field. The class is abstract, so a concrete subclass passes the
 * views into the constructor. The static inflate methods create instances through
 * ViewDataBinding.inflateInternal, and the three-argument overload passes a null binding component
 * to the four-argument one. setVariable accepts no variable id, so views are filled through their
 * fields rather than through bound variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

/**
 * Instances come only from a concrete subclass, which supplies every view reference the
 * constructor stores.
 */
public abstract class DialogOtpPpvBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned exactly once in the constructor, so a binding's view
     * references never change after creation.
     */
    public final CustomTextView buttonText;
    public final LinearLayoutCompat buttonContainer;
    public final CustomTextView cancelText;
    public final CustomTextView closeText;
    public final CustomTextView confirmText;
    public final LinearLayoutCompat contentContainer;
    public final CustomTextView durationText;
    public final CustomTextView errorText;
    public final CustomTextView extraText;
    public final CustomTextView footerText;
    public final CustomTextView headerText;
    public final CustomTextView helpText;
    public final LinearLayoutCompat inputContainer;
    public final CustomTextView messageText;
    public final CustomTextView noticeText;
    public final CustomTextView otpHintText;
    public final CustomTextView otpInputText;
    public final CustomTextView otpLabelText;
    public final CustomTextView packageNameText;
    public final CustomTextView priceText;
    public final ConstraintLayout rootLayout;
    public final CustomTextView statusText;
    public final CustomTextView subtitleText;
    public final CustomTextView resendText;
    public final CustomTextView timerText;
    public final CustomTextView titleText;

    /**
     * Parameters are not in field order: the three LinearLayoutCompat arguments map, in order, to
     * buttonContainer, inputContainer and contentContainer, and customTextView21 and
     * customTextView22, which follow them, become statusText and titleText; passing arguments in
     * field order would store the wrong view in several fields without any error.
     */
    public DialogOtpPpvBinding(Object obj, View view, int i, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView customTextView10, CustomTextView customTextView11, CustomTextView customTextView12, CustomTextView customTextView13, CustomTextView customTextView14, CustomTextView customTextView15, CustomTextView customTextView16, CustomTextView customTextView17, CustomTextView customTextView18, CustomTextView customTextView19, CustomTextView customTextView20, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, CustomTextView customTextView21, CustomTextView customTextView22) {
        // Hands the binding component, root view and local field count i to ViewDataBinding before
        // any view field is stored.
        super(obj, view, i);
        this.buttonText = customTextView;
        this.buttonContainer = linearLayoutCompat;
        this.cancelText = customTextView2;
        this.closeText = customTextView3;
        this.confirmText = customTextView4;
        this.contentContainer = linearLayoutCompat3;
        this.durationText = customTextView5;
        this.errorText = customTextView6;
        this.extraText = customTextView7;
        this.footerText = customTextView8;
        this.headerText = customTextView9;
        this.helpText = customTextView10;
        this.inputContainer = linearLayoutCompat2;
        this.messageText = customTextView11;
        this.noticeText = customTextView12;
        this.otpHintText = customTextView13;
        this.otpInputText = customTextView14;
        this.otpLabelText = customTextView15;
        this.packageNameText = customTextView16;
        this.priceText = customTextView17;
        this.rootLayout = constraintLayout;
        // statusText takes customTextView21, not customTextView18; customTextView18 to
        // customTextView20 go to subtitleText, resendText and timerText instead.
        this.statusText = customTextView21;
        this.subtitleText = customTextView18;
        this.resendText = customTextView19;
        this.timerText = customTextView20;
        this.titleText = customTextView22;
    }

    /**
     * Inflates R.layout.dialog_otp_ppv through ViewDataBinding.inflateInternal; the cast holds
     * only if that layout produces this binding type.
     */
    @Deprecated
    public static DialogOtpPpvBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup; obj is the binding
        // component, which the three-argument overload sets to null.
        return (DialogOtpPpvBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_otp_ppv, viewGroup, z, obj);
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() for its effect, discards the result, then delegates
     * with a null component.
     */
    public static DialogOtpPpvBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * Returning false tells the data-binding framework that variableId was not handled, and this
     * holds for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
