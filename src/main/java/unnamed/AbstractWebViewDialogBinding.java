/*
 * Base of the web view dialog binding: it holds the cancel and OK buttons and the web view, which
 * subclasses pass in, and it accepts no binding variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of WebViewDialogBinding (the data binding plugin generates it from the layout; written from
 * what WebViewDialogBinding passes to it and uses).
 */
public abstract class AbstractWebViewDialogBinding extends ViewDataBinding {
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonCancel;
    public final vn.brivinia.mytvb2c.widget.CustomButton buttonOk;
    public final android.webkit.WebView webview;

    protected AbstractWebViewDialogBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomButton buttonCancel,
            vn.brivinia.mytvb2c.widget.CustomButton buttonOk,
            android.webkit.WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        // The three views are stored once in public final fields, so callers reach them directly
        // and they stay fixed for the life of the binding.
        this.webview = webview;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
