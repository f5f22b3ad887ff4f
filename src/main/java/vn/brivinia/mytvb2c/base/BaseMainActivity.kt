/*
 * Adds the main screen's socket side and shared overlays to BaseActivity. RemoteSocket is driven
 * through startSocketWithActionV2 and disconnectSocket. Its broadcasts come back through a
 * receiver registered in onCreate and removed in onDestroy. The SocketBehaviour calls below
 * forward socket events to the remote-control screen, the screen on top, ServiceNavigator or the
 * focused field. The ticker and the Lottie overlay are looked up by id on every use, so on a
 * layout without them their calls do nothing.
 */
package vn.brivinia.mytvb2c.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import unnamed.BaseFragment
import unnamed.RemoteDeviceFragment
import unnamed.RemoteKey
import unnamed.ServiceNavigator
import unnamed.ServiceType3
import unnamed.SocketBehaviour
import unnamed.gotoSetting
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.socket.RemoteSocket
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction
import vnpt.mytvnet.remote.SocketReceiver

/**
 * Base of the main screen: besides the screen stack of BaseActivity it holds the scrolling ticker
 * text (R.id.scroll_textview) and the Lottie animation overlay (R.id.animationView) that players
 * hide while they run and show again when they close. It holds the remote-control socket
 * (RemoteSocket): what the socket sends reaches it through SocketReceiver.
 */
abstract class BaseMainActivity : BaseActivity(), SocketBehaviour {

    /** SocketReceiver gets this activity as its context, as a registered receiver does on a device. */
    private val socketReceiver = object : BroadcastReceiver() {
        private val receiver = SocketReceiver()
        // The activity itself, not the context the broadcast carries, is passed on to the one
        // SocketReceiver.
        override fun onReceive(context: Context?, intent: Intent?) = receiver.onReceive(this@BaseMainActivity, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(RemoteSocket.ACTION)
        // From API 33, the not-exported flag keeps other apps' broadcasts out; earlier releases
        // lack that flag and register plainly.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(socketReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(socketReceiver, filter)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration in onCreate.
        unregisterReceiver(socketReceiver)
        super.onDestroy()
    }

    override fun startSocketWithActionV2(action: SocketRequestAction, bundle: Bundle?) {
        RemoteSocket.run(this, action, bundle)
    }

    override fun disconnectSocket() {
        RemoteSocket.run(this, SocketRequestAction.DISCONNECT_SOCKET, null)
        // After telling the socket to disconnect, a remote-control screen that is in view is told
        // as well.
        remoteScreen()?.disconnectRemote()
    }

    /** The remote-control screen (a settings tab) when it is shown. */
    private fun remoteScreen(list: List<Fragment> = supportFragmentManager.fragments): RemoteDeviceFragment? {
        // Searches depth-first over added fragments and their child managers. The first match
        // wins, and null means no such screen is added.
        for (f in list) {
            if (!f.isAdded) continue
            if (f is RemoteDeviceFragment) return f
            remoteScreen(f.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    override fun showGenerateCode(code: String) {
        remoteScreen()?.showGenerateCode(code)
    }

    override fun pairedWithPhone() {
        remoteScreen()?.pairedWithPhone()
    }

    override fun onSocketError(status: Int, data: String) {
        // The loading overlay is removed even when no remote screen is there to show the error.
        dismissLoadingView()
        remoteScreen()?.showError(getString(R.string.remote_connect_error))
    }

    /** The server's CCU answer ({"result", "message"}) to a player's start or keep-alive goes to the player on top. */
    override fun onPingCCUResponse(data: String) {
        // Data that is not a JSON object is dropped. A missing result reads as -1 and a missing
        // message as an empty string, and only a top screen that is a PlayerEventListener receives
        // them.
        val answer = runCatching { org.json.JSONObject(data) }.getOrNull() ?: return
        (currentFragment as? unnamed.PlayerEventListener)?.onPingCCUResponse(answer.optInt("result", -1), answer.optString("message"))
    }

    override fun disconnectRemote() {
        remoteScreen()?.disconnectRemote()
    }

    /** Search, settings and live TV open as from the menu; another key opens the module of that id, if any. */
    override fun openModuleFromRemote(key: String) {
        // Every screen opened from the phone carries the "remote" refer.
        val refer = ScreenReferModel("remote")
        when (key) {
            RemoteKey.KEY_SEARCH.value -> ServiceNavigator.startService(this, HomepageServiceModel.createSimple(ServiceType3.SEARCH.value), refer)
            RemoteKey.KEY_SETTING.value -> gotoSetting(screenReferModel = refer)
            RemoteKey.KEY_LIVE.value -> ServiceNavigator.startService(this, HomepageServiceModel.createSimple(ServiceType3.CHANNEL.value), refer)
            else -> ServiceNavigator.startServiceWithModuleServiceId(this, key, refer)
        }
    }

    override fun homeKey() {
        fragmentHelper.popToRoot()
    }

    override fun handleActionPlayer(key: String) {
        // Any key other than play or pause becomes KEYCODE_MEDIA_STOP. The key goes straight to
        // the top BaseFragment's onKeyDown, not through the activity's own dispatch.
        val keyCode = when (key) {
            RemoteKey.KEY_PLAY.value -> KeyEvent.KEYCODE_MEDIA_PLAY
            RemoteKey.KEY_PAUSE.value -> KeyEvent.KEYCODE_MEDIA_PAUSE
            else -> KeyEvent.KEYCODE_MEDIA_STOP
        }
        (currentFragment as? BaseFragment)?.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    }

    /** Text typed on the phone goes into the focused field. */
    override fun updateText(text: String) {
        (currentFocus as? EditText)?.setText(text)
    }

    /**
     * Looked up on every access. When the layout has no ticker, every ticker call does nothing.
     */
    private val scrollTextView: View? get() = findViewById(R.id.scroll_textview)

    protected val lottieView: LottieAnimationView? get() = findViewById(R.id.animationView)

    fun setVisibleScrollTextView(visibility: Int) {
        scrollTextView?.visibility = visibility
    }

    /** The notification whose text the ticker shows (NotificationHelper's scrolling text). */
    var scrollNotificationId: Int = 0
        private set

    private val scrollHandler = Handler(Looper.getMainLooper())
    private val hideScrollText = Runnable { setVisibleScrollTextView(View.GONE) }

    /**
     * Puts a notification's text in the ticker and shows it (isShow) for duration seconds (0: until
     * hidden). background is a colour string such as "#80000000"; an empty or unparseable one keeps
     * the ticker's own. speed is the notification's scroll speed; the ticker scrolls as a marquee,
     * which has no speed setting, so it is not applied.
     */
    fun setTextScrollTextView(notificationId: Int, text: String, background: String?, speed: String, duration: Long, isShow: Boolean) {
        // Returns, leaving scrollNotificationId unchanged, when the ticker is absent or not a
        // TextView.
        val view = scrollTextView as? TextView ?: return
        scrollNotificationId = notificationId
        // A hide still pending from an earlier notification is cancelled, so it cannot cut the new
        // text short.
        scrollHandler.removeCallbacks(hideScrollText)
        view.text = text
        view.setSingleLine(true)
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever, and the view must be selected for the marquee to run at
        // all.
        view.marqueeRepeatLimit = -1
        view.isSelected = true
        if (!background.isNullOrEmpty()) {
            try {
                view.setBackgroundColor(Color.parseColor(background))
            } catch (e: IllegalArgumentException) {
            }
        }
        view.visibility = if (isShow) View.VISIBLE else View.GONE
        // duration is in seconds: 15 posts the hide after 15000 ms. A duration of 0 or less, or
        // isShow false, posts nothing.
        if (isShow && duration > 0) scrollHandler.postDelayed(hideScrollText, duration * 1000)
    }

    /** The overlay's visibility, so a player can restore it after hiding it. */
    fun getLottieViewState(): Int = lottieView?.visibility ?: View.GONE

    fun hideLottieView() {
        lottieView?.let {
            // The animation is paused while hidden and resumed on show, so it does not keep
            // running unseen.
            it.pauseAnimation()
            it.visibility = View.GONE
        }
    }

    fun showLottieView() {
        lottieView?.let {
            it.visibility = View.VISIBLE
            it.resumeAnimation()
        }
    }

    /** Whether key presses may be delayed; a player controller turns it off while it is shown. */
    var delayPressEnabled: Boolean = true
        private set

    /**
     * The only way to change delayPressEnabled from outside, since its setter is private.
     */
    fun setEnableDelayPress(enable: Boolean) {
        delayPressEnabled = enable
    }
}
