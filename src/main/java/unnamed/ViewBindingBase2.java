/*
 * Base data binding for a captcha entry screen with its own on-screen keyboard. The keyboard has
 * digits 0 to 9, letters A to Z, twelve symbol keys, a delete key and a shift key. The screen also
 * has back and continue buttons, the captcha and input texts, a label, a message and several
 * grouping views. A subclass passes every view to the single constructor, which stores each in a
 * final field, and setVariable refuses every id, so screens reach the views only through these
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of CaptchaInputBinding (the data binding plugin generates it from the layout; written from
 * what CaptchaInputBinding passes to it and uses).
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {
    /**
     * The digit keys are text views. The fields follow name order, except msg1 at the end, so a
     * key is found by its name and not by its place on the keyboard.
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
     * The letter keys A to Z are text views, with symbol and control keys placed among them only
     * because of name order.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnA;
    /**
     * Symbol keys are named after their characters: Ampersand, Asterisk, AtSign, Caret, Dollar,
     * Dot, ExclamationMark, Hash, Hyphen, Percent, Plus and UnderScore. All are text views like
     * the letters.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnAmpersand;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnAsterisk;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnAtSign;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnB;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnC;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnCaret;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnD;
    /**
     * Delete is an image view, not a text view, so code that treats every key as a CustomTextView
     * must leave it out.
     */
    public final vn.brivinia.mytvb2c.widget.CustomImageView btnDelete;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnDollar;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnDot;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnE;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnExclamationMark;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnF;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnG;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnH;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnHash;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnHyphen;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnI;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnJ;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnK;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnL;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnM;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnN;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnO;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnP;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnPercent;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnPlus;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnQ;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnR;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnS;
    /**
     * Shift is the other image key; it too has no text to read.
     */
    public final vn.brivinia.mytvb2c.widget.CustomImageView btnShift;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnT;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnU;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnUnderScore;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnV;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnW;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnX;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnY;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnZ;
    /**
     * Back and continue are the only CustomButton fields.
     */
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonContinue;
    /**
     * captcha and inputCode are separate views, both text views.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView captcha;
    /**
     * group1 and group2 are typed as plain View, so anything beyond View's own methods needs a
     * cast.
     */
    public final android.view.View group1;
    public final android.view.View group2;
    /**
     * A ConstraintLayout Group: visibility or elevation set on it applies to every view it
     * references.
     */
    public final androidx.constraintlayout.widget.Group groupCharacter;
    /**
     * A ConstraintLayout of its own, distinct from rootLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout groupKeyboard;
    public final vn.brivinia.mytvb2c.widget.CustomTextView inputCode;
    public final vn.brivinia.mytvb2c.widget.CustomTextView label;
    /**
     * Kept apart from the root passed to ViewDataBinding; nothing here shows that the two are the
     * same view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final vn.brivinia.mytvb2c.widget.CustomTextView msg1;

    /**
     * The parameters are positional, and most share one type, so a call that passes two key views
     * in the wrong order still compiles but wires the keys to the wrong views. Keep this order in
     * step with the subclass's call, whose arguments come in the same order as the fields.
     */
    protected ViewBindingBase2(Object bindingComponent, View root, int localFieldCount,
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
            vn.brivinia.mytvb2c.widget.CustomTextView btnA,
            vn.brivinia.mytvb2c.widget.CustomTextView btnAmpersand,
            vn.brivinia.mytvb2c.widget.CustomTextView btnAsterisk,
            vn.brivinia.mytvb2c.widget.CustomTextView btnAtSign,
            vn.brivinia.mytvb2c.widget.CustomTextView btnB,
            vn.brivinia.mytvb2c.widget.CustomTextView btnC,
            vn.brivinia.mytvb2c.widget.CustomTextView btnCaret,
            vn.brivinia.mytvb2c.widget.CustomTextView btnD,
            vn.brivinia.mytvb2c.widget.CustomImageView btnDelete,
            vn.brivinia.mytvb2c.widget.CustomTextView btnDollar,
            vn.brivinia.mytvb2c.widget.CustomTextView btnDot,
            vn.brivinia.mytvb2c.widget.CustomTextView btnE,
            vn.brivinia.mytvb2c.widget.CustomTextView btnExclamationMark,
            vn.brivinia.mytvb2c.widget.CustomTextView btnF,
            vn.brivinia.mytvb2c.widget.CustomTextView btnG,
            vn.brivinia.mytvb2c.widget.CustomTextView btnH,
            vn.brivinia.mytvb2c.widget.CustomTextView btnHash,
            vn.brivinia.mytvb2c.widget.CustomTextView btnHyphen,
            vn.brivinia.mytvb2c.widget.CustomTextView btnI,
            vn.brivinia.mytvb2c.widget.CustomTextView btnJ,
            vn.brivinia.mytvb2c.widget.CustomTextView btnK,
            vn.brivinia.mytvb2c.widget.CustomTextView btnL,
            vn.brivinia.mytvb2c.widget.CustomTextView btnM,
            vn.brivinia.mytvb2c.widget.CustomTextView btnN,
            vn.brivinia.mytvb2c.widget.CustomTextView btnO,
            vn.brivinia.mytvb2c.widget.CustomTextView btnP,
            vn.brivinia.mytvb2c.widget.CustomTextView btnPercent,
            vn.brivinia.mytvb2c.widget.CustomTextView btnPlus,
            vn.brivinia.mytvb2c.widget.CustomTextView btnQ,
            vn.brivinia.mytvb2c.widget.CustomTextView btnR,
            vn.brivinia.mytvb2c.widget.CustomTextView btnS,
            vn.brivinia.mytvb2c.widget.CustomImageView btnShift,
            vn.brivinia.mytvb2c.widget.CustomTextView btnT,
            vn.brivinia.mytvb2c.widget.CustomTextView btnU,
            vn.brivinia.mytvb2c.widget.CustomTextView btnUnderScore,
            vn.brivinia.mytvb2c.widget.CustomTextView btnV,
            vn.brivinia.mytvb2c.widget.CustomTextView btnW,
            vn.brivinia.mytvb2c.widget.CustomTextView btnX,
            vn.brivinia.mytvb2c.widget.CustomTextView btnY,
            vn.brivinia.mytvb2c.widget.CustomTextView btnZ,
            vn.brivinia.mytvb2c.widget.CustomButton buttonBack,
            vn.brivinia.mytvb2c.widget.CustomButton buttonContinue,
            vn.brivinia.mytvb2c.widget.CustomTextView captcha,
            android.view.View group1,
            android.view.View group2,
            androidx.constraintlayout.widget.Group groupCharacter,
            androidx.constraintlayout.widget.ConstraintLayout groupKeyboard,
            vn.brivinia.mytvb2c.widget.CustomTextView inputCode,
            vn.brivinia.mytvb2c.widget.CustomTextView label,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            vn.brivinia.mytvb2c.widget.CustomTextView msg1) {
        // localFieldCount passes unchanged to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned exactly once here and never changed afterwards. A null argument
        // stays null in its field, because no check is made.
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
        this.btnA = btnA;
        this.btnAmpersand = btnAmpersand;
        this.btnAsterisk = btnAsterisk;
        this.btnAtSign = btnAtSign;
        this.btnB = btnB;
        this.btnC = btnC;
        this.btnCaret = btnCaret;
        this.btnD = btnD;
        // Like btnShift below, this is the image-view type that the parameter list declares for
        // it.
        this.btnDelete = btnDelete;
        this.btnDollar = btnDollar;
        this.btnDot = btnDot;
        this.btnE = btnE;
        this.btnExclamationMark = btnExclamationMark;
        this.btnF = btnF;
        this.btnG = btnG;
        this.btnH = btnH;
        this.btnHash = btnHash;
        this.btnHyphen = btnHyphen;
        this.btnI = btnI;
        this.btnJ = btnJ;
        this.btnK = btnK;
        this.btnL = btnL;
        this.btnM = btnM;
        this.btnN = btnN;
        this.btnO = btnO;
        this.btnP = btnP;
        this.btnPercent = btnPercent;
        this.btnPlus = btnPlus;
        this.btnQ = btnQ;
        this.btnR = btnR;
        this.btnS = btnS;
        this.btnShift = btnShift;
        this.btnT = btnT;
        this.btnU = btnU;
        this.btnUnderScore = btnUnderScore;
        this.btnV = btnV;
        this.btnW = btnW;
        this.btnX = btnX;
        this.btnY = btnY;
        this.btnZ = btnZ;
        // The two buttons and the text, group and layout views follow the keys, in the order the
        // parameters declare them.
        this.buttonBack = buttonBack;
        this.buttonContinue = buttonContinue;
        this.captcha = captcha;
        this.group1 = group1;
        this.group2 = group2;
        this.groupCharacter = groupCharacter;
        this.groupKeyboard = groupKeyboard;
        this.inputCode = inputCode;
        this.label = label;
        this.rootLayout = rootLayout;
        this.msg1 = msg1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
