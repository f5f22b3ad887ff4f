/*
 * Keeps the views of a terms confirmation layout: agree, back and continue buttons, two
 * LinearLayoutCompat groups, a check icon, and a CustomWebView. It has no model or typed setter,
 * so a subclass or caller fills the views directly, and setVariable rejects every id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of TermsConfirmBinding (the data binding plugin generates it from the layout; written from
 * what TermsConfirmBinding passes to it and uses).
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonAgree;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonContinue;
    public final androidx.appcompat.widget.LinearLayoutCompat groupAgreeTerms;
    public final androidx.appcompat.widget.LinearLayoutCompat groupConfirm;
    /**
     * This is a plain android ImageView, unlike the app's custom widgets around it.
     */
    public final android.widget.ImageView iconCheck;
    public final vn.brivinia.mytvb2c.widget.CustomWebView webviewIntro;

    /**
     * buttonAgree, buttonBack and buttonContinue share a type and come first, so their order is
     * the only thing telling them apart; the same holds for the two groups.
     */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonAgree,
            vn.brivinia.mytvb2c.widget.CustomButton buttonBack,
            vn.brivinia.mytvb2c.widget.CustomButton buttonContinue,
            androidx.appcompat.widget.LinearLayoutCompat groupAgreeTerms,
            androidx.appcompat.widget.LinearLayoutCompat groupConfirm,
            android.widget.ImageView iconCheck,
            vn.brivinia.mytvb2c.widget.CustomWebView webviewIntro) {
        // localFieldCount is handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.buttonAgree = buttonAgree;
        this.buttonBack = buttonBack;
        this.buttonContinue = buttonContinue;
        this.groupAgreeTerms = groupAgreeTerms;
        this.groupConfirm = groupConfirm;
        this.iconCheck = iconCheck;
        this.webviewIntro = webviewIntro;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
