/*
 * Holds the web screen's back button, watch-now button and WebView as final fields. The generated
 * implementation's constructor sets them once, after passing the binding component, root view and
 * observed-field count up to ViewDataBinding. Screens reach the views directly through these
 * fields, and setVariable reports every variable id as unhandled.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of WebScreenBindingImpl (the data binding plugin generates it from the layout; written from
 * what WebScreenBindingImpl passes to it and uses).
 */
public abstract class WebScreenBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonBack;
    public final vn.brivinia.mytvb2c.widget.CustomTextView buttonWatchNow;
    public final android.webkit.WebView webview;

    protected WebScreenBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonBack,
            vn.brivinia.mytvb2c.widget.CustomTextView buttonWatchNow,
            android.webkit.WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonWatchNow = buttonWatchNow;
        this.webview = webview;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
