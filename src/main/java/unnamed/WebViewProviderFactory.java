package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Provide bindings to instantiate WebViewProvider implementations.
 */
public interface WebViewProviderFactory {
    /**
     * Binding for a WebViewProviderBoundaryInterface
     * for the given WebView.
     */
    WebViewProviderBoundaryInterface createWebView(WebView caller);

    /**
     * Reports the feature names this provider supports, as an array of strings.
     */
    String[] getWebViewFeatures();
}
