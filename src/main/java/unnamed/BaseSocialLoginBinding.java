/*
 * Holds a container and three text buttons, btnGmail, btnHotmail and btnYahoo, which a subclass
 * passes up once. The class only stores them, so click handling lives with the code that reads
 * these fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of SocialLoginBinding (the data binding plugin generates it from the layout; written from
 * what SocialLoginBinding passes to it and uses).
 */
public abstract class BaseSocialLoginBinding extends ViewDataBinding {
    /**
     * The three login choices share one type, so swapping two constructor arguments compiles and
     * wires a choice to the wrong view.
     */
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnGmail;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnHotmail;
    public final vn.brivinia.mytvb2c.widget.CustomTextView btnYahoo;
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    protected BaseSocialLoginBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView btnGmail,
            vn.brivinia.mytvb2c.widget.CustomTextView btnHotmail,
            vn.brivinia.mytvb2c.widget.CustomTextView btnYahoo,
            androidx.appcompat.widget.LinearLayoutCompat container) {
        super(bindingComponent, root, localFieldCount);
        this.btnGmail = btnGmail;
        this.btnHotmail = btnHotmail;
        this.btnYahoo = btnYahoo;
        this.container = container;
    }

    /**
     * No variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
