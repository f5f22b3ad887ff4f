/*
 * Keeps every view of a screen built around a ContentPPVModel: ten digit-named text views with a
 * delete icon, an input text, paired label and value texts, two titled groups, an image, ignore
 * and OK buttons, and the model they describe. The constructor only stores the views in argument
 * order. setObj is the typed way to hand over the model, since setVariable rejects every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of ContentPpvBinding (the data binding plugin generates it from the layout; written from
 * what ContentPpvBinding passes to it and uses).
 */
public abstract class ContentPpvBindingBase extends ViewDataBinding {
    /**
     * btn0 to btn9 are all CustomTextView, so nothing in their types tells them apart. Only the
     * constructor's argument order does.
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
    /**
     * btnDelete is a CustomImageView, unlike the btn0 to btn9 text views, so passing it in a digit
     * slot would not compile.
     */
    public final vn.brivinia.mytvb2c.widget.CustomImageView btnDelete;
    /**
     * buttonIgnore and buttonOk share the CustomButton type, so their order in the constructor is
     * all that keeps them apart.
     */
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonIgnore;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonOk;
    /**
     * divider1, group1 and group2 are plain Views, so only View members are reachable on them
     * without a cast.
     */
    public final android.view.View divider1;
    public final android.view.View group1;
    public final android.view.View group2;
    public final androidx.appcompat.widget.LinearLayoutCompat groupKeyboard;
    public final vn.brivinia.mytvb2c.widget.CustomTextView inputPhone;
    /**
     * The five label fields pair with the five text fields by suffix (ContentName, Period, Price,
     * Promotion, TotalCost). The constructor takes all labels first and all texts last, so a
     * pair's two arguments lie far apart.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelContentName;
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelPeriod;
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelPrice;
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelPromotion;
    public final vn.brivinia.mytvb2c.widget.CustomTextView labelTotalCost;
    /**
     * rootLayout sits between the label and text groups in the argument list. It is the only
     * ConstraintLayout there, so it cannot be confused with a neighbour.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomImageView imageContent;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textNote;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleGroup1;
    public final vn.brivinia.mytvb2c.widget.CustomTextView titleGroup2;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textContentName;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textPeriod;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textPrice;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textPromotion;
    public final vn.brivinia.mytvb2c.widget.CustomTextView textTotalCost;

    /**
     * It is protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected vn.brivinia.mytvb2c.data.models.ContentPPVModel mObj;

    /**
     * Takes thirty-three views after the binding component, root and localFieldCount. The
     * assignments below follow the same order, and localFieldCount is passed on so ViewDataBinding
     * can size its observable-field tracking.
     */
    protected ContentPpvBindingBase(Object bindingComponent, View root, int localFieldCount,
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
            vn.brivinia.mytvb2c.widget.CustomImageView btnDelete,
            vn.brivinia.mytvb2c.widget.CustomButton buttonIgnore,
            vn.brivinia.mytvb2c.widget.CustomButton buttonOk,
            android.view.View divider1,
            android.view.View group1,
            android.view.View group2,
            androidx.appcompat.widget.LinearLayoutCompat groupKeyboard,
            vn.brivinia.mytvb2c.widget.CustomTextView inputPhone,
            vn.brivinia.mytvb2c.widget.CustomTextView labelContentName,
            vn.brivinia.mytvb2c.widget.CustomTextView labelPeriod,
            vn.brivinia.mytvb2c.widget.CustomTextView labelPrice,
            vn.brivinia.mytvb2c.widget.CustomTextView labelPromotion,
            vn.brivinia.mytvb2c.widget.CustomTextView labelTotalCost,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomImageView imageContent,
            vn.brivinia.mytvb2c.widget.CustomTextView textNote,
            vn.brivinia.mytvb2c.widget.CustomTextView titleGroup1,
            vn.brivinia.mytvb2c.widget.CustomTextView titleGroup2,
            vn.brivinia.mytvb2c.widget.CustomTextView textContentName,
            vn.brivinia.mytvb2c.widget.CustomTextView textPeriod,
            vn.brivinia.mytvb2c.widget.CustomTextView textPrice,
            vn.brivinia.mytvb2c.widget.CustomTextView textPromotion,
            vn.brivinia.mytvb2c.widget.CustomTextView textTotalCost) {
        // Java requires super to run first, so ViewDataBinding is set up before any field is
        // stored.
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
        this.buttonIgnore = buttonIgnore;
        this.buttonOk = buttonOk;
        this.divider1 = divider1;
        this.group1 = group1;
        this.group2 = group2;
        this.groupKeyboard = groupKeyboard;
        this.inputPhone = inputPhone;
        this.labelContentName = labelContentName;
        this.labelPeriod = labelPeriod;
        this.labelPrice = labelPrice;
        this.labelPromotion = labelPromotion;
        this.labelTotalCost = labelTotalCost;
        this.rootLayout = rootLayout;
        this.imageContent = imageContent;
        this.textNote = textNote;
        this.titleGroup1 = titleGroup1;
        this.titleGroup2 = titleGroup2;
        this.textContentName = textContentName;
        this.textPeriod = textPeriod;
        this.textPrice = textPrice;
        this.textPromotion = textPromotion;
        this.textTotalCost = textTotalCost;
    }

    /**
     * Because this is abstract, each subclass decides how the model reaches mObj and the views.
     */
    public abstract void setObj(vn.brivinia.mytvb2c.data.models.ContentPPVModel value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
