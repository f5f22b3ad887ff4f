/*
 * Shows a WebView page and reports page events to a single BrowserListener. build stores the url
 * in the arguments; onCreateView configures the WebView and loads that url only when rotated() is
 * false. onViewCreated makes the view focusable and forwards back key presses to the listener. The
 * inner client tells the listener when a page becomes visible, and on a load or SSL error it
 * replaces the page with about:blank and hides the view.
 */
package unnamed

import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class BrowserFragment : BaseFragment2() {
    private var browserListener: BrowserListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast assumes the base class builds a WebView and throws ClassCastException if it
        // does not.
        val view = super.onCreateView(inflater, container, savedInstanceState) as WebView
        // When rotated() is true, none of this setup runs and nothing is loaded; the view is
        // returned as the base class made it.
        if (!rotated()) {
            view.settings.apply {
                javaScriptEnabled = true
                minimumFontSize = 1
                minimumLogicalFontSize = 1
            }
            view.webViewClient = BrowserWebViewClient()
            view.setBackgroundColor(Color.WHITE)
            view.clearCache(true)
            // With no arguments or no "url" key, nothing is loaded.
            arguments?.getString("url")?.let {
                view.loadUrl(it)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // The key action is ignored, so one back press calls the listener for both its down
            // and up events.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    browserListener?.onBackButtonPress()
                // Returning false leaves the key unconsumed, so other back handling still runs.
                false
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    fun addListener(listener: BrowserListener?) {
        this.browserListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class BrowserWebViewClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            browserListener?.onPageVisible()
            super.onPageCommitVisible(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.w(TAG, "BrowserFragment onReceivedError ${error?.description}")
            // Any error reported here blanks and hides the whole view, not just the failed
            // resource.
            view?.apply {
                loadUrl("about:blank")
                visibility = View.GONE
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // view!! throws if the WebView argument is null.
            Log.w(TAG, "BrowserFragment onReceivedSslError ${view!!.url}")
            view.apply {
                loadUrl("about:blank")
                visibility = View.GONE
            }
        }
    }

    companion object {
        var TAG: String = "BrowserFragment"
            private set

        /**
         * The url put here is the one onCreateView later reads from the arguments.
         */
        fun build(url: String): BrowserFragment {
            return BrowserFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
        }
    }
}
