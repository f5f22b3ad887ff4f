/*
 * Declares the abstract base that KeypadBindingImpl extends for the keypad layout. It only stores
 * the keypad's views, handed over in a fixed order by the subclass's constructor, and exposes them
 * as final public fields. There is no model and no binding logic here, and setVariable refuses
 * every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of KeypadBindingImpl (the data binding plugin generates it from the layout; written from
 * what KeypadBindingImpl passes to it and uses).
 */
public abstract class KeypadBinding extends ViewDataBinding {
    /**
     * Ten digit-named fields btn0 to btn9 and twelve symbol-named fields follow, all
     * CustomTextView. Being final, each keeps the view it was given for the binding's whole life.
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
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnAmpersand;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnAsterisk;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnAtSign;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnCaret;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnDollar;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnDot;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnExclamationMark;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnHash;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnHyphen;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnPercent;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnPlus;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnUnderScore;
    /**
     * The one field that is not a CustomTextView; it is stored last, after the twenty-two buttons.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat keypadLayout;

    /**
     * The twenty-two button parameters share one type, so swapping two arguments still compiles
     * and silently stores a view in the wrong field. The argument order must match the field list.
     */
    protected KeypadBinding(Object bindingComponent, View root, int localFieldCount,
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
            vn.brivinia.mytvb2c.widget.CustomTextView btnAmpersand,
            vn.brivinia.mytvb2c.widget.CustomTextView btnAsterisk,
            vn.brivinia.mytvb2c.widget.CustomTextView btnAtSign,
            vn.brivinia.mytvb2c.widget.CustomTextView btnCaret,
            vn.brivinia.mytvb2c.widget.CustomTextView btnDollar,
            vn.brivinia.mytvb2c.widget.CustomTextView btnDot,
            vn.brivinia.mytvb2c.widget.CustomTextView btnExclamationMark,
            vn.brivinia.mytvb2c.widget.CustomTextView btnHash,
            vn.brivinia.mytvb2c.widget.CustomTextView btnHyphen,
            vn.brivinia.mytvb2c.widget.CustomTextView btnPercent,
            vn.brivinia.mytvb2c.widget.CustomTextView btnPlus,
            vn.brivinia.mytvb2c.widget.CustomTextView btnUnderScore,
            androidx.appcompat.widget.LinearLayoutCompat keypadLayout) {
        // localFieldCount is passed through unchanged to ViewDataBinding, which sizes its tracking
        // of observable fields with it.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order one to one, and none of the views is checked
        // here.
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
        this.btnAmpersand = btnAmpersand;
        this.btnAsterisk = btnAsterisk;
        this.btnAtSign = btnAtSign;
        this.btnCaret = btnCaret;
        this.btnDollar = btnDollar;
        this.btnDot = btnDot;
        this.btnExclamationMark = btnExclamationMark;
        this.btnHash = btnHash;
        this.btnHyphen = btnHyphen;
        this.btnPercent = btnPercent;
        this.btnPlus = btnPlus;
        this.btnUnderScore = btnUnderScore;
        this.keypadLayout = keypadLayout;
    }

    /**
     * Returning false is the ViewDataBinding answer for an unknown variable id, and here every id
     * is unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
