/*
 * Receives socket status broadcasts and forwards each one to the receiving context, which must
 * implement SocketBehaviour. The status code in the intent selects the action. Pairing, error,
 * ping and disconnect events go straight to SocketBehaviour callbacks. Received-key and
 * received-text events carry a JSON payload whose keyCode is extracted. Key codes are then handed
 * back to SocketBehaviour, injected as Android key events on a background KeyPressThread, or used
 * to toggle mute through the shared Volume singleton and AudioManager.
 */
package vnpt.mytvnet.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import org.json.JSONException
import org.json.JSONObject

import unnamed.RemoteKey
import unnamed.LogUtil as RemoteLog
import unnamed.SocketBehaviour
import unnamed.SocketStatus
import unnamed.Volume

class SocketReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts are ignored unless the context implements SocketBehaviour and the intent has
        // extras; a missing status reads as 0 and missing data as an empty string.
        if (context is SocketBehaviour && intent?.extras != null) {
            val extras: Bundle = intent.extras!!
            val status = extras.getInt("status")
            val data = extras.getString("data", "")

            // A status that matches none of the branches below is dropped without any callback.
            when (status) {
                SocketStatus.GENERATE_CODE.value -> {
                    context.showGenerateCode(data)
                }
                SocketStatus.PAIRED.value -> {
                    context.pairedWithPhone()
                }
                // All six error statuses share one callback, which receives the raw status so it
                // can tell them apart.
                SocketStatus.CONNECT_ERROR.value,
                SocketStatus.ERROR.value,
                SocketStatus.CONNECT_TIMEOUT.value,
                SocketStatus.CALLBACK_TIMEOUT.value,
                SocketStatus.ERROR_CCU.value,
                SocketStatus.HOST_INVALID.value -> {
                    context.onSocketError(status, data)
                }
                SocketStatus.PING_CCU_RESPONSE.value -> {
                    context.onPingCCUResponse(data)
                }
                SocketStatus.DISCONNECT_REMOTE.value -> {
                    context.disconnectRemote()
                }
                SocketStatus.DISCONNECTED.value -> {
                    context.disconnectSocket()
                }
                SocketStatus.RECEIVER_KEY.value -> {
                    // The payload must be a JSON object with a nested "data" object holding
                    // "keyCode"; malformed text is logged and ignored.
                    try {
                        val jsonObject = JSONObject(data)
                        // This local data is the nested JSON object and shadows the raw payload
                        // string for the rest of the block.
                        val data = jsonObject.getJSONObject("data")
                        val key = data.getString("keyCode")
                        handleRemoteKey(context, key)
                    } catch (e: JSONException) {
                        RemoteLog.debug("SocketReceiver", e.toString())
                    }
                }
                // Same payload shape as RECEIVER_KEY, but keyCode goes straight to updateText
                // without being matched against remote keys.
                SocketStatus.RECEIVER_TEXT.value -> {
                    try {
                        val jsonObject = JSONObject(data)
                        val data = jsonObject.getJSONObject("data")
                        val key = data.getString("keyCode")
                        context.updateText(key)
                    } catch (e: JSONException) {
                        RemoteLog.debug("SocketReceiver", e.toString())
                    }
                }
            }
        }
    }

    /**
     * Compares the key string against RemoteKey values in order and takes the first match. A
     * string that matches none of them falls through to updateText and is treated as typed text.
     */
    private fun handleRemoteKey(context: Context, key: String) {
        // The cast cannot fail here because onReceive only calls this after checking that the
        // context is a SocketBehaviour.
        val socketBehaviour = context as SocketBehaviour
        if (key == RemoteKey.KEY_SEARCH.value || key == RemoteKey.KEY_LIVE.value
            || key == RemoteKey.KEY_TVOD.value || key == RemoteKey.KEY_VOD.value
            || key == RemoteKey.KEY_SETTING.value || key == RemoteKey.KEY_PRODUCT.value
            || key == RemoteKey.KEY_KID.value || key == RemoteKey.KEY_NEWS.value
            || key == RemoteKey.KEY_PCS.value || key == RemoteKey.KEY_LAMDEP.value
            || key == RemoteKey.KEY_TVSHOWS.value || key == RemoteKey.KEY_SPORT.value
            || key == RemoteKey.KEY_KARAOKE.value || key == RemoteKey.KEY_MUSIC.value
            || key == RemoteKey.KEY_4K.value || key == RemoteKey.KEY_GALAXYPLAY.value
            || key == RemoteKey.KEY_DANET.value || key == RemoteKey.KEY_CEESHOW.value
            || key == RemoteKey.KEY_LIVESTREAM.value || key == RemoteKey.KEY_DAOTAO.value
            || key == RemoteKey.KEY_DACSAC.value || key == RemoteKey.KEY_VTVCABON.value
        ) {
            // Module shortcut keys are not injected as key events; the app opens the named module
            // itself.
            socketBehaviour.openModuleFromRemote(key)
        } else if (key == RemoteKey.KEY_POWER.value) {
            sendKeyCode(KeyEvent.KEYCODE_POWER)
        } else if (key == RemoteKey.KEY_MENU.value) {
            sendKeyCode(KeyEvent.KEYCODE_MENU)
        } else if (key == RemoteKey.KEY_UP.value) {
            sendKeyCode(KeyEvent.KEYCODE_DPAD_UP)
        } else if (key == RemoteKey.KEY_DOWN.value) {
            sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN)
        } else if (key == RemoteKey.KEY_LEFT.value) {
            sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT)
        } else if (key == RemoteKey.KEY_RIGHT.value) {
            sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT)
        } else if (key == RemoteKey.KEY_VOLUP.value) {
            sendKeyCode(KeyEvent.KEYCODE_VOLUME_UP)
        } else if (key == RemoteKey.KEY_VOLDOWN.value) {
            sendKeyCode(KeyEvent.KEYCODE_VOLUME_DOWN)
        } else if (key == RemoteKey.KEY_MUTE.value) { // mute
            // The flag is flipped before muteAudio runs because muteAudio reads it to pick a
            // direction. If it was false, it becomes true and the stream is muted; if it was true,
            // it becomes false and the saved volume is restored.
            Volume.getInstance().isMute = !Volume.getInstance().isMute
            muteAudio(context)
        } else if (key == RemoteKey.KEY_CHDOWN.value) {
            sendKeyCode(KeyEvent.KEYCODE_CHANNEL_DOWN)
        } else if (key == RemoteKey.KEY_CHUP.value) {
            sendKeyCode(KeyEvent.KEYCODE_CHANNEL_UP)
        } else if (key == RemoteKey.KEY_HOME.value) {
            // Home is handled by SocketBehaviour rather than injected as a key event.
            socketBehaviour.homeKey()
        } else if (key == RemoteKey.KEY_RETURN.value) {
            sendKeyCode(KeyEvent.KEYCODE_BACK)
        } else if (key == RemoteKey.KEY_STOP.value
            || key == RemoteKey.KEY_PAUSE.value
            || key == RemoteKey.KEY_PLAY.value
        ) {
            //handleActionPlayer
            socketBehaviour.handleActionPlayer(key)
        } else if (key == RemoteKey.KEY_PREVIOUS.value) {
            // Previous and next map to rewind and fast-forward, not to track-skip key codes.
            sendKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND)
        } else if (key == RemoteKey.KEY_NEXT.value) {
            sendKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        } else if (key == RemoteKey.KEY_OPEN.value) {
            // Open and enter both produce the same DPAD_CENTER press.
            sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER)
        } else if (key == RemoteKey.KEY_ENTER.value) {
            sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER)
        } else if (key == RemoteKey.KEY_0.value) {
            // Digits are sent as numeric keypad key codes rather than the top-row KEYCODE_0 to
            // KEYCODE_9.
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_0)
        } else if (key == RemoteKey.KEY_1.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_1)
        } else if (key == RemoteKey.KEY_2.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_2)
        } else if (key == RemoteKey.KEY_3.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_3)
        } else if (key == RemoteKey.KEY_4.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_4)
        } else if (key == RemoteKey.KEY_5.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_5)
        } else if (key == RemoteKey.KEY_6.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_6)
        } else if (key == RemoteKey.KEY_7.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_7)
        } else if (key == RemoteKey.KEY_8.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_8)
        } else if (key == RemoteKey.KEY_9.value) {
            sendKeyCode(KeyEvent.KEYCODE_NUMPAD_9)
        } else {
            socketBehaviour.updateText(key)
        }
    }

    /**
     * Each key gets a new thread, so the broadcast callback returns without waiting for the
     * synchronous injection to finish.
     */
    fun sendKeyCode(keyCode: Int) {
        RemoteLog.debug("Click", keyCode.toString() + "")
        val keyPressThread = KeyPressThread(keyCode)
        keyPressThread.start()
    }

    fun muteAudio(context: Context?) {
        // If the context is null or the service is not an AudioManager, the volume is left
        // untouched.
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null) {
            if (Volume.getInstance().isMute) {
                // The current music volume is saved before muting so that unmuting can restore it.
                // For example, a volume of 7 is stored, the stream is muted, and later it is set
                // back to 7.
                Volume.getInstance()
                    .mCurrentVolumn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // From API 23, muting uses ADJUST_MUTE on adjustStreamVolume; older versions fall
                // back to setStreamMute.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE, 0
                    )
                } else {
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
                }
            } else {
                // On older versions, the stream mute set earlier is cleared before the saved
                // volume is applied.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
                }
                // A flags value of 0 applies the volume without showing the system volume UI.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    Volume.getInstance().mCurrentVolumn, 0
                )
            }
        }
    }
}
