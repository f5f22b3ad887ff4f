/*
 * Plays an audio stream from the "link" argument with a MediaPlayer while a WebView shows a
 * bundled local page carrying the station title. The stream is prepared only after that page first
 * finishes loading, and the prepared listener starts playback and installs the error handler.
 * Pause and resume pause or start both the web view and the player, and onDestroy releases the
 * player. Back and escape keys are logged, channel up/down and digit keys are forwarded to
 * ChannelManager, and center/enter keys go to onCenterKey when back is not overridden.
 */
package unnamed

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.R

class RadioFragment : BasePlayerFragment() {

    companion object {
        /**
         * Arguments are positional: title, logo, link, id. Fewer than four strings throws an index
         * exception.
         */
        fun newInstance(vararg args: String): RadioFragment {
            val fragment = RadioFragment()
            val bundle = Bundle()
            bundle.putString("title", args[0])
            bundle.putString("logo", args[1])
            bundle.putString("link", args[2])
            bundle.putString("id", args[3])
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The binding survives view recreation, so the null check in onCreateView sets up the web view
     * and player only once.
     */
    var binding: ActivityRadioBinding? = null
    var link: String = ""
    var mediaPlayer: MediaPlayer? = null
    /**
     * When true, back and escape call handleBackKey and are consumed, and center/enter keys go to
     * the superclass instead of onCenterKey.
     */
    var isBackOverridden = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentId = getStringInArguments("id", "")
        link = getStringInArguments("link", "")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_radio, viewGroup, false)
            binding!!.webView.settings.javaScriptEnabled = true
            binding!!.webView.webChromeClient = WebChromeClient()
            binding!!.webView.isFocusable = false
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnPreparedListener(MediaPlayer.OnPreparedListener(::startPlayback))
            // With an empty link, no page is loaded and prepareStream is never called, so the
            // player stays unprepared.
            if (!TextUtils.isEmpty(link)) {
                binding!!.webView.loadUrl("file:///android_asset/radio/index.html")
                val s = String.format(getString(R.string.radio_title), getStringInArguments("title", ""))
                // Writes the station title into the bundled radio page once it has loaded
                val script = "javascript:(function(){document.getElementById('radio_name').innerHTML='${s.toHtml()}';})()"
                showLoadingView()
                binding!!.webView.webViewClient = object : WebViewClient() {
                    // onPageFinished can fire more than once. This flag keeps setDataSource and
                    // prepareAsync to a single call, since a MediaPlayer accepts a data source
                    // only in its idle state.
                    private var streamPrepared = false

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        dismissLoadingView()
                        // The script runs after the page has loaded, so the radio_name element
                        // exists when it is written.
                        view?.loadUrl(script)
                        if (!streamPrepared) {
                            streamPrepared = true
                            prepareStream(link)
                        }
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and escape are always logged, but they are consumed only when isBackOverridden is
        // set. Otherwise they fall through to the checks below and then to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            submitLogBehaviourWithAction(LogBehaviourAction.SYSTEM_BACK)
            if (isBackOverridden) {
                handleBackKey()
                return true
            }
        }
        when (keyCode) {
            // Inside this branch the key is always channel up or down, so the log action is always
            // CHANNEL_CH_PLUS_MINUS. In the digit branch below, the same expression always yields
            // CHANNEL_BY_NUMBER.
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                val params = JsonObject()
                params.addProperty("key_code", keyCode)
                params.addProperty("current_channel_id", contentId)
                val bundle = bundleOf(
                    "current_channel_id" to contentId,
                    "log_behaviour_action" to (if (keyCode != KeyEvent.KEYCODE_CHANNEL_UP && keyCode != KeyEvent.KEYCODE_CHANNEL_DOWN) LogBehaviourAction.CHANNEL_BY_NUMBER else LogBehaviourAction.CHANNEL_CH_PLUS_MINUS).value
                )
                ChannelManager.handleKeyPress(params, bundle)
                return true
            }
        }
        when (keyCode) {
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_1, KeyEvent.KEYCODE_NUMPAD_2, KeyEvent.KEYCODE_NUMPAD_3, KeyEvent.KEYCODE_NUMPAD_4, KeyEvent.KEYCODE_NUMPAD_5, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_8, KeyEvent.KEYCODE_NUMPAD_9 -> {
                val params = JsonObject()
                params.addProperty("key_code", keyCode)
                params.addProperty("current_channel_id", contentId)
                val bundle = bundleOf(
                    "current_channel_id" to contentId,
                    "log_behaviour_action" to (if (keyCode != KeyEvent.KEYCODE_CHANNEL_UP && keyCode != KeyEvent.KEYCODE_CHANNEL_DOWN) LogBehaviourAction.CHANNEL_BY_NUMBER else LogBehaviourAction.CHANNEL_CH_PLUS_MINUS).value
                )
                ChannelManager.handleKeyPress(params, bundle)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Only DPAD center, enter and numpad enter are handled here; every other key goes straight
        // to the superclass.
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return super.onKeyUp(keyCode, event)
        }
        return if (!isBackOverridden) {
            onCenterKey()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Assumes onCreateView has already created the binding.
        binding!!.webView.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.webView.onResume()
        mediaPlayer?.start()
    }

    fun handleBackKey() {}

    fun onCenterKey() {}

    /**
     * The error listener is registered only after preparation succeeds, when playback starts.
     */
    private fun startPlayback(mp: MediaPlayer) {
        mp.start()
        mediaPlayer!!.setOnErrorListener(MediaPlayer.OnErrorListener(::onPlaybackError))
    }

    /**
     * Returning true marks the error as handled. The dialog's dismiss callback closes this screen
     * through CloseCallback.
     */
    private fun onPlaybackError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        val string = getString(R.string.error_during_playback)
        showMessageSingleButtonSystem(string, listener = CloseCallback(this))
        return true
    }

    /**
     * Setting the field to null makes repeated calls do nothing and turns later pause and resume
     * calls into no-ops.
     */
    fun releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Preparation is asynchronous; playback begins in startPlayback once the prepared listener
     * fires.
     */
    fun prepareStream(link: String) {
        mediaPlayer!!.setDataSource(activity(), Uri.parse(link))
        mediaPlayer!!.prepareAsync()
    }

    class CloseCallback(private val radio: RadioFragment) : SingleButtonDialog.DismissCallback {
        override fun onCallback() {
            radio.finish()
        }
    }
}
