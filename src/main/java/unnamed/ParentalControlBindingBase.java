/*
 * Holds the child-lock layout's views as public final fields set once by the constructor. It also
 * has a protected viewModel that subclasses fill through the abstract setView. Getters expose
 * several views under second names, so callers can use the layout's id-style names while the
 * fields keep others. setVariable accepts no id, so the fragment reaches this class only through
 * setView.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ParentalControlBinding (the data binding plugin generates it from the layout; written from
 * what ParentalControlBinding passes to it and uses).
 */
public abstract class ParentalControlBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomImageView background1;
    public final vn.brivinia.mytvb2c.widget.CustomImageView background2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView childLevelView;
    public final vn.brivinia.mytvb2c.widget.CustomTextView comebackButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView completeButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView continueButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView createByHandButton;
    public final vn.brivinia.mytvb2c.widget.CustomTextView createByRandomButton;
    public final android.widget.FrameLayout container;
    public final android.view.View divider;
    public final android.view.View divider2;
    public final android.widget.FrameLayout frameNumericKeypad;
    /**
     * The five level images are separate fields with no array to index, so code that marks them by
     * level number picks each one by name.
     */
    public final androidx.appcompat.widget.AppCompatImageView imgLevel1;
    public final androidx.appcompat.widget.AppCompatImageView imgLevel2;
    public final androidx.appcompat.widget.AppCompatImageView imgLevel3;
    public final androidx.appcompat.widget.AppCompatImageView imgLevel4;
    public final androidx.appcompat.widget.AppCompatImageView imgLevel5;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutChildKey;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;
    public final vn.brivinia.mytvb2c.widget.CustomImageView leftDetail;
    public final androidx.appcompat.widget.AppCompatImageView openAllLevelView;
    public final androidx.appcompat.widget.AppCompatImageView resetPasswordButton;
    public final vn.brivinia.mytvb2c.widget.CustomImageView righDetail;
    public final androidx.appcompat.widget.AppCompatImageView tickRed1;
    public final androidx.appcompat.widget.AppCompatImageView tickRed2;
    /**
     * The four code cells, txtCell1 to txtCell4, are separate fields, so a loop over entered
     * digits must list them itself.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell3;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCell4;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCheckbox1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtCheckbox2;
    /**
     * txtStep1 and txtStep2 are only stored here; this class sets neither, leaving their text to
     * the layout and callers.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtStep1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtStep2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtTextForButtonHand;
    public final vn.brivinia.mytvb2c.widget.CustomTextView txtTextForButtonRandom;

    /**
     * Protected and not final: it is assigned after construction, so it stays null until it is set
     * through setView.
     */
    protected ChildLockFragment viewModel;

    /**
     * Sixteen of the 35 view parameters are CustomTextView and nine are AppCompatImageView, so two
     * of the same type in swapped order compile and bind each field to the wrong view. The
     * subclass must pass them in exactly this order.
     */
    protected ParentalControlBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView background1,
            vn.brivinia.mytvb2c.widget.CustomImageView background2,
            vn.brivinia.mytvb2c.widget.CustomTextView childLevelView,
            vn.brivinia.mytvb2c.widget.CustomTextView comebackButton,
            vn.brivinia.mytvb2c.widget.CustomTextView completeButton,
            vn.brivinia.mytvb2c.widget.CustomTextView continueButton,
            vn.brivinia.mytvb2c.widget.CustomTextView createByHandButton,
            vn.brivinia.mytvb2c.widget.CustomTextView createByRandomButton,
            android.widget.FrameLayout container,
            android.view.View divider,
            android.view.View divider2,
            android.widget.FrameLayout frameNumericKeypad,
            androidx.appcompat.widget.AppCompatImageView imgLevel1,
            androidx.appcompat.widget.AppCompatImageView imgLevel2,
            androidx.appcompat.widget.AppCompatImageView imgLevel3,
            androidx.appcompat.widget.AppCompatImageView imgLevel4,
            androidx.appcompat.widget.AppCompatImageView imgLevel5,
            androidx.appcompat.widget.LinearLayoutCompat layoutChildKey,
            androidx.constraintlayout.widget.ConstraintLayout layoutParent,
            vn.brivinia.mytvb2c.widget.CustomImageView leftDetail,
            androidx.appcompat.widget.AppCompatImageView openAllLevelView,
            androidx.appcompat.widget.AppCompatImageView resetPasswordButton,
            vn.brivinia.mytvb2c.widget.CustomImageView righDetail,
            androidx.appcompat.widget.AppCompatImageView tickRed1,
            androidx.appcompat.widget.AppCompatImageView tickRed2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell1,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell3,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCell4,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCheckbox1,
            vn.brivinia.mytvb2c.widget.CustomTextView txtCheckbox2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtStep1,
            vn.brivinia.mytvb2c.widget.CustomTextView txtStep2,
            vn.brivinia.mytvb2c.widget.CustomTextView txtTextForButtonHand,
            vn.brivinia.mytvb2c.widget.CustomTextView txtTextForButtonRandom) {
        // Java requires the super call first; localFieldCount is handed straight to
        // ViewDataBinding and the views are stored unchecked.
        super(bindingComponent, root, localFieldCount);
        this.background1 = background1;
        this.background2 = background2;
        this.childLevelView = childLevelView;
        this.comebackButton = comebackButton;
        this.completeButton = completeButton;
        this.continueButton = continueButton;
        this.createByHandButton = createByHandButton;
        this.createByRandomButton = createByRandomButton;
        this.container = container;
        this.divider = divider;
        this.divider2 = divider2;
        this.frameNumericKeypad = frameNumericKeypad;
        this.imgLevel1 = imgLevel1;
        this.imgLevel2 = imgLevel2;
        this.imgLevel3 = imgLevel3;
        this.imgLevel4 = imgLevel4;
        this.imgLevel5 = imgLevel5;
        this.layoutChildKey = layoutChildKey;
        this.layoutParent = layoutParent;
        this.leftDetail = leftDetail;
        this.openAllLevelView = openAllLevelView;
        this.resetPasswordButton = resetPasswordButton;
        this.righDetail = righDetail;
        this.tickRed1 = tickRed1;
        this.tickRed2 = tickRed2;
        this.txtCell1 = txtCell1;
        this.txtCell2 = txtCell2;
        this.txtCell3 = txtCell3;
        this.txtCell4 = txtCell4;
        this.txtCheckbox1 = txtCheckbox1;
        this.txtCheckbox2 = txtCheckbox2;
        this.txtStep1 = txtStep1;
        this.txtStep2 = txtStep2;
        this.txtTextForButtonHand = txtTextForButtonHand;
        this.txtTextForButtonRandom = txtTextForButtonRandom;
    }

    // ChildLockFragment reads the views under the names of the fragment_child_lock ids (btnComeback, ...).
    public vn.brivinia.mytvb2c.widget.CustomTextView getBtnComeback() {
        return comebackButton;
    }

    /**
     * From Kotlin each getter can be read as a property, so binding.btnComplete calls
     * getBtnComplete().
     */
    public vn.brivinia.mytvb2c.widget.CustomTextView getBtnComplete() {
        return completeButton;
    }

    public vn.brivinia.mytvb2c.widget.CustomTextView getBtnContinue() {
        return continueButton;
    }

    public vn.brivinia.mytvb2c.widget.CustomTextView getBtnCreateCodeByHand() {
        return createByHandButton;
    }

    public vn.brivinia.mytvb2c.widget.CustomTextView getBtnCreateCodeByRandom() {
        return createByRandomButton;
    }

    /**
     * This button getter returns resetPasswordButton, an AppCompatImageView, while the other
     * button getters return CustomTextView.
     */
    public androidx.appcompat.widget.AppCompatImageView getBtnForgetPasswordChild() {
        return resetPasswordButton;
    }

    /**
     * getOpenAllLevel hands back an AppCompatImageView and getOpenChildLevel a CustomTextView, so
     * code that treats the two options alike must use a type both share.
     */
    public androidx.appcompat.widget.AppCompatImageView getOpenAllLevel() {
        return openAllLevelView;
    }

    public vn.brivinia.mytvb2c.widget.CustomTextView getOpenChildLevel() {
        return childLevelView;
    }

    /**
     * Number 1 pairs with OpenAllLevel and 2 with OpenChildLevel across these getters. That covers
     * leftDetail and righDetail here, tickRed1 and tickRed2 for the checked marks, txtCheckbox1
     * and txtCheckbox2 for the labels, and background1 and background2 for the backgrounds.
     */
    public vn.brivinia.mytvb2c.widget.CustomImageView getOpenAllLevelIndicator() {
        return leftDetail;
    }

    public vn.brivinia.mytvb2c.widget.CustomImageView getOpenChildLevelIndicator() {
        return righDetail;
    }

    public androidx.appcompat.widget.AppCompatImageView getImgOpenAllLevelChecked() {
        return tickRed1;
    }

    public androidx.appcompat.widget.AppCompatImageView getImgOpenChildLevelChecked() {
        return tickRed2;
    }

    public vn.brivinia.mytvb2c.widget.CustomTextView getTxtOpenAllLevel() {
        return txtCheckbox1;
    }

    public vn.brivinia.mytvb2c.widget.CustomTextView getTxtOpenChildLevel() {
        return txtCheckbox2;
    }

    /**
     * The result type is CustomImageView, whatever the Layout in the getter name suggests.
     */
    public vn.brivinia.mytvb2c.widget.CustomImageView getLayoutOpenAllLevel() {
        return background1;
    }

    public vn.brivinia.mytvb2c.widget.CustomImageView getLayoutOpenChildLevel() {
        return background2;
    }

    /**
     * Same object as layoutChildKey, so a visibility change through either name is the same
     * change.
     */
    public androidx.appcompat.widget.LinearLayoutCompat getLayoutLevelImages() {
        return layoutChildKey;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getLayoutLevelStep() {
        return layoutParent;
    }

    /**
     * This is the only route for the fragment into the binding, as setVariable refuses every id;
     * viewModel stays null until it is assigned.
     */
    public abstract void setView(ChildLockFragment value);

    /**
     * Returns false for every id, which a generic caller reads as an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
