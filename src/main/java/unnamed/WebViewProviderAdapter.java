/*
 * Adapts a support-library boundary factory to the WebViewProviderFactory interface, forwarding
 * each call to the wrapped delegate.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class WebViewProviderAdapter implements WebViewProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface delegate;

    public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The delegate's raw result is converted by SupportLibCaster into the
        // WebViewProviderBoundaryInterface type before it is returned.
        return SupportLibCaster.castToSuppLibClass(WebViewProviderBoundaryInterface.class, this.delegate.createWebView(webView));
    }

    @Override
    public String[] getWebViewFeatures() {
        // The feature list comes straight from the delegate.
        return this.delegate.getSupportedFeatures();
    }
}
