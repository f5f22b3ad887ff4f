/*
 * Abstract data binding that exposes a layout's LinearLayoutCompat container and its web view as
 * final fields, stored as the concrete subclass passes them to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat layoutContainer;
    public final CustomWebView webView;

    /**
     * The container argument comes before the web view.
     */
    public WebViewBinding2(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, CustomWebView customWebView) {
        super(obj, view, i);
        this.layoutContainer = linearLayoutCompat;
        this.webView = customWebView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
