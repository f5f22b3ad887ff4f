/*
 * Hosts an overlay web page in a transparent WebView and links it to native code through an
 * OverlayListener. The page URL comes from build's arguments and is loaded in onCreateView. The
 * page then calls postMessage through the JavaScript interface, which parses each message and
 * either forwards it to the listener or updates observable state. Readiness gates
 * injectJavascript, so scripts are accepted only after a config-success message arrives. Link
 * clicks, load errors and certificate errors go through the inner WebViewClient.
 */
package unnamed

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import kotlin.properties.Delegates
import unnamed.OverlayController.OverlayListener

class OverlayFragment : BaseFragment2() {
    /**
     * Copied from the config message before mWebViewReady is set, so onWebViewReady receives the
     * current value.
     */
    private var vod: Boolean = false
    /**
     * Last overlay count acted on; because it starts at 0, a first count of 0 triggers nothing.
     */
    private var lastOverlayCount = 0
    private var listener: OverlayListener? = null
    /**
     * Every assignment notifies the listener, even when the count is unchanged.
     */
    private var mNumVisibleOverlays: Int by Delegates.observable(0) { _, _, newVal ->
        listener?.onOverlayVisibilityChange(newVal)
    }

    /**
     * Notifies onWebViewError on every assignment regardless of value; only onReceivedError sets
     * it.
     */
    private var mWebViewError: Boolean by Delegates.observable(false) { _, _, _ ->
        listener?.onWebViewError()
    }

    /**
     * Notifies only when set to true, so setting it to false in onReceivedError stays silent.
     */
    private var mWebViewReady: Boolean by Delegates.observable(false) { _, _, newVal ->
        if (newVal) listener?.onWebViewReady(vod)
    }

    /**
     * When true, certificate errors are passed over and loading proceeds.
     */
    var isLocalDev: Boolean = false

    var openLinksInWebViewBrowser: Boolean = false

    companion object Factory {
        /**
         * Both are var; jsInterfaceName must hold the same value when the interface is added in
         * onCreateView and when it is removed in onDestroy.
         */
        var TAG = "OverlayFragment"
        var jsInterfaceName = "Android"

        /**
         * Builds an instance of the OverlayFragment.
         *
         * @param url The base URL of the overlay configuration.
         */
        fun build(url: String): OverlayFragment {
            val fragment = OverlayFragment()
            val args = Bundle()
            // Stored in arguments so the URL survives recreation of the fragment; onCreateView
            // reads it back under the same key.
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Attaches a listener to the OverlayFragment
     *
     * @param listener the listener
     */
    fun addListener(listener: OverlayListener) {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.listener = listener
    }

    /**
     * Injects JavaScript code into the SDK.
     *
     * @param javascript Javascript code.
     * @param logMessage Message to log after code executes.
     * @return True if injected
     */
    fun injectJavascript(javascript: String, logMessage: String?): Boolean {
        // Before the page has sent a config-success message, scripts are refused rather than
        // queued.
        return if (!mWebViewReady) {
            Log.w(TAG, "Overlay SDK not loaded; javascript not evaluated.")
            false
        } else {
            // Posting defers evaluation to the view's thread, so a true result means only that the
            // script was accepted, not that it has run.
            getWebView()?.let { webView ->
                webView.post(EvaluateJsRunnable(webView, javascript, logMessage))
            }
            true
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility", "JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Relies on the base fragment returning a WebView; any other view makes this cast throw.
        val webView = super.onCreateView(inflater, container, savedInstanceState) as WebView
        // The settings are applied only when rotated() is false.
        if (!rotated()) {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                databaseEnabled = true
                minimumFontSize = 1
                minimumLogicalFontSize = 1
                setAppCacheEnabled(false)
            }
        }
        // Exposes postMessage and onSubmitData to page scripts under the name in jsInterfaceName.
        webView.addJavascriptInterface(this, Factory.jsInterfaceName)
        webView.webViewClient = OverlayWebViewClient()
        webView.webChromeClient = OverlayChromeClient()
        // An alpha of zero makes the background fully transparent, so only what the page draws
        // covers the content beneath.
        webView.setBackgroundColor(0x00000000)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        arguments?.getString("url")?.let { url ->
            webView.loadUrl(url)
        }
        // Starts unfocusable so the overlay does not take key focus until the page reports a
        // nonzero overlay count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView?.focusable = View.NOT_FOCUSABLE
        }
        mWebView?.clearFocus()
        // Above KitKat, every load bypasses the cache.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webView.settings.apply {
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
        return webView
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the page cannot call back into a fragment that is
        // being torn down.
        getWebView()?.removeJavascriptInterface(Factory.jsInterfaceName)
        super.onDestroy()
    }

    /**
     * Page scripts call this on a WebView background thread, so the UI work below is sent to the
     * UI thread.
     */
    @JavascriptInterface
    fun postMessage(data: String) {
        // Any parse failure or missing key throws into the catch below, which logs the error and
        // drops the message.
        try {
            val msg = WebMessage(data)
            if (msg.type == WebMessageType.LOAD_CONFIG_SUCCESS) {
                val configData = ConfigData(msg.data)
                // vod must be set before mWebViewReady because the observer passes it straight to
                // onWebViewReady.
                vod = configData.isVod
                mWebViewReady = true
                listener?.onConfigReady(configData)
            } else if (msg.type == WebMessageType.TOKEN_EXPIRE) {
                listener?.onTokenExpire()
            } else if (msg.type == WebMessageType.OVERLAY_VISIBILITY_CHANGE) {
                // Counts the entries of the visible array; if the key is absent, the null array
                // throws and the catch logs the message as an error.
                mNumVisibleOverlays = msg.data.optJSONArray("visible").length()
            } else if (msg.type == WebMessageType.ADS_REQUEST_START) {
                listener?.onAdsRequestSuccess(msg.data.getString("campaignId"))
            } else if (msg.type == WebMessageType.ADS_REQUEST_SUCCESS) {
                listener?.onAdsRequestSuccess(msg.data.getString("campaignId"))
            } else if (msg.type == WebMessageType.ADS_REQUEST_ERROR) {
                listener?.onAdsRequestError(
                    msg.data.getString("campaignId"),
                    msg.data.getString("message")
                )
            } else if (msg.type == WebMessageType.CLOSE_PROFILE_PAGE) {
                listener?.onProfileClose()
            } else if (msg.type == WebMessageType.LOGIN) {
                listener?.onLogin()
            } else if (msg.type == WebMessageType.DETAIL_VIDEO) {
                listener?.onVideoDetail(
                    msg.data.getString("videoId"),
                    msg.data.getString("isLiveStream").toBoolean()
                )
            } else if (msg.type == WebMessageType.DETAIL_CATEGORY) {
                listener?.onCategoryDetail(msg.data.getString("categoryId"))
            } else if (msg.type == WebMessageType.OVELAY_DISPLAY) {
                // Acts only when the count changes: going from 0 to 2 sends true and makes the
                // view focusable, a repeated 2 is ignored, and a drop to 0 sends false and clears
                // focus.
                if (lastOverlayCount != msg.data.getInt("count")) {
                    listener?.onDisplayOverlay(msg.data.getInt("count") > 0)
                    // Focus changes must run on the UI thread; if there is no activity they are
                    // skipped, but lastOverlayCount is still updated.
                    activity?.runOnUiThread {
                        if (msg.data.getInt("count") > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                mWebView?.focusable = View.FOCUSABLE
                            }
                            mWebView?.requestFocus()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                mWebView?.focusable = View.NOT_FOCUSABLE
                            }
                            mWebView?.clearFocus()
                        }
                    }
                    lastOverlayCount = msg.data.getInt("count")
                }
            } else if (msg.type == WebMessageType.ADS_EVENT) {
                listener?.onAdEvent(AdEventData(msg.data))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error communicating with the SDK." + e.message)
        }
    }

    inner class OverlayWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            Log.w(TAG, "Should open link " + url + " in WebView browser: "
                    + openLinksInWebViewBrowser)
            // Returning true stops the WebView from navigating; an invalid or null URL returns
            // false, so the WebView loads it itself.
            return if (URLUtil.isValidUrl(url)) {
                if (openLinksInWebViewBrowser) {
                    listener?.onWebViewBrowserOpen(url ?: "")
                } else {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(url))
                    startActivity(intent)
                }
                true
            } else {
                false
            }
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Newer platforms call this overload; it forwards the request URL to the string
            // overload so both follow one path.
            return shouldOverrideUrlLoading(view, request?.url?.toString())
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?,
                                     failingUrl: String?) {
            Log.w(TAG, "Error loading overlay SDK :: $description error code: $errorCode")
            // Clearing readiness makes injectJavascript refuse scripts, and the ready observer
            // stays silent because the new value is false.
            mWebViewReady = false
            mWebViewError = true
            Log.w(TAG, "Loading blank page to hide WebView")
            view?.let {
                // Replacing the page and hiding the view keeps an error page from showing over the
                // content.
                it.loadUrl("about:blank")
                it.visibility = View.GONE
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            Log.w(TAG, "SSL error loading overlay SDK. ${view?.url}")
            // Only in local development does the load continue past the certificate error.
            if (isLocalDev) {
                Log.w(TAG, "Using local dev, skipping cert check.")
                handler?.proceed()
            }
        }
    }

    class OverlayChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            // Returns a new 10 by 10 ARGB_8888 bitmap as the poster WebView shows before a video
            // plays.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @JavascriptInterface
    fun onSubmitData() {
        Toast.makeText(context, "Click submit nhe", Toast.LENGTH_SHORT)
    }
}
