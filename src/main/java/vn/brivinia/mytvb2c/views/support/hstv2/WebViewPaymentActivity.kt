/*
 * Builds its only view in code: a CustomWebView with JavaScript on and a plain WebViewClient,
 * filled from the "source" extra. A prefix check picks loadUrl or loadDataWithBaseURL, and a
 * missing extra becomes an empty HTML page.
 */
package vn.brivinia.mytvb2c.views.support.hstv2

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.widget.CustomWebView

/**
 * The international card payment page InternationalCardFragment opens for result 1322. The
 * "source" extra is the payment page the server answered: a URL is loaded as such, anything else
 * as an HTML page. The activity sets no result of its own, so the caller sees the payment as not
 * completed (RESULT_CANCELED) when the user leaves.
 */
class WebViewPaymentActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("source").orEmpty()
        val webView = CustomWebView(this)
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, links the page follows load inside this view instead of being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        if (source.startsWith("http://") || source.startsWith("https://")) {
            webView.loadUrl(source)
        } else {
            // With a null base URL, relative links in the HTML have no site to resolve against.
            webView.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null)
        }
    }
}
