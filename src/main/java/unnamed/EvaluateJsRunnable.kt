/*
 * Runs a JavaScript snippet in a WebView when posted to its thread, then logs an optional debug
 * message.
 */
package unnamed

import android.util.Log
import android.webkit.WebView

internal class EvaluateJsRunnable(private val webView: WebView, private val javascript: String,
                                  private val logMessage: String?) : Runnable {
    override fun run() {
        webView.evaluateJavascript(javascript, null)
        logMessage?.let {
            Log.d(OverlayFragment.TAG, it)
        }
    }
}
