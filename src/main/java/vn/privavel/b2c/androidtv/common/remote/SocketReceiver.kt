/*
 * Turns broadcasts from the remote-control socket into actions on the receiving component.
 * onReceive reads an int status and a string payload from the intent extras. It dispatches on the
 * status to SocketBehaviour callbacks for pairing codes, pairing, errors and disconnects. For a
 * received key, it takes the key name from the JSON payload and passes it to handleRemoteKey. That
 * method either hands the key back to the SocketBehaviour, sends an Android key event through
 * KeyEventThread, or toggles mute. The mute flag and the saved volume live in the shared
 * RemoteSettings instance, so muteAudio must run after each flip.
 */
package vn.privavel.b2c.androidtv.common.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.view.KeyEvent
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil
import unnamed.RemoteKey
import unnamed.Volume as RemoteSettings
import unnamed.SocketBehaviour
import unnamed.SocketStatus

/**
 * Does nothing unless the context it receives implements SocketBehaviour.
 */
open class SocketReceiver : BroadcastReceiver() {

    /**
     * Logs the code, then starts a new thread for each key, so the caller returns before the event
     * is delivered. Two quick presses are therefore not guaranteed to arrive in order.
     */
    fun sendKeyCode(keyCode: Int) {
        LogUtil.debug("Click", keyCode.toString() + "")
        KeyEventThread(keyCode).start()
    }

    /**
     * The context must implement SocketBehaviour, which onReceive checks before calling. Keys are
     * compared as strings against each RemoteKey value.
     */
    fun handleRemoteKey(context: Context?, key: String) {
        val socketBehaviour = context as SocketBehaviour

        // Keys that open an app module directly
        when (key) {
            // Module keys go to openModuleFromRemote with the raw key string and stop here, so
            // none of them reaches the key-event chain below.
            RemoteKey.KEY_SEARCH.value,RemoteKey.KEY_LIVE.value,RemoteKey.KEY_TVOD.value,RemoteKey.KEY_VOD.value,
            RemoteKey.KEY_SETTING.value, RemoteKey.KEY_PRODUCT.value, RemoteKey.KEY_KID.value, RemoteKey.KEY_NEWS.value, RemoteKey.KEY_PCS.value, RemoteKey.KEY_LAMDEP.value, RemoteKey.KEY_TVSHOWS.value,
            RemoteKey.KEY_SPORT.value, RemoteKey.KEY_KARAOKE.value, RemoteKey.KEY_MUSIC.value, RemoteKey.KEY_4K.value, RemoteKey.KEY_GALAXYPLAY.value, RemoteKey.KEY_DANET.value, RemoteKey.KEY_CEESHOW.value,
            RemoteKey.KEY_LIVESTREAM.value, RemoteKey.KEY_DAOTAO.value, RemoteKey.KEY_DACSAC.value, RemoteKey.KEY_VTVCABON.value -> {
                socketBehaviour.openModuleFromRemote(key)
                return
            }
        }

        // Each remaining key is tested in turn and the first match wins. A string that matches no
        // RemoteKey falls through to updateText.
        if (key == RemoteKey.KEY_POWER.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_POWER)
        } else if (key == RemoteKey.KEY_MENU.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_MENU)
        } else if (key == RemoteKey.KEY_UP.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_DPAD_UP)
        } else if (key == RemoteKey.KEY_DOWN.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN)
        } else if (key == RemoteKey.KEY_LEFT.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT)
        } else if (key == RemoteKey.KEY_RIGHT.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT)
        } else if (key == RemoteKey.KEY_VOLUP.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_VOLUME_UP)
        } else if (key == RemoteKey.KEY_VOLDOWN.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_VOLUME_DOWN)
        } else if (key == RemoteKey.KEY_MUTE.value) {
            // Flips the shared mute flag before muteAudio reads it, so one press mutes and the
            // next press unmutes.
            RemoteSettings.instance.isMute = !RemoteSettings.instance.isMute
            this.muteAudio(context)
        } else if (key == RemoteKey.KEY_CHDOWN.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_CHANNEL_DOWN)
        } else if (key == RemoteKey.KEY_CHUP.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_CHANNEL_UP)
        } else if (key == RemoteKey.KEY_HOME.value) {
            // Home is not sent as a key event; the SocketBehaviour handles it itself.
            socketBehaviour.homeKey()
        } else if (key == RemoteKey.KEY_RETURN.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_BACK)
        } else if (key == RemoteKey.KEY_STOP.value || key == RemoteKey.KEY_PAUSE.value || key == RemoteKey.KEY_PLAY.value) {
            socketBehaviour.handleActionPlayer(key)
        } else if (key == RemoteKey.KEY_PREVIOUS.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_MEDIA_REWIND)
        } else if (key == RemoteKey.KEY_NEXT.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        } else if (key == RemoteKey.KEY_OPEN.value) {
            // Open and Enter both press the D-pad centre key.
            this.sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER)
        } else if (key == RemoteKey.KEY_ENTER.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER)
        } else if (key == RemoteKey.KEY_0.value) {
            // Digits are sent as numeric keypad codes, not the top-row KEYCODE_0 to KEYCODE_9.
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_0)
        } else if (key == RemoteKey.KEY_1.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_1)
        } else if (key == RemoteKey.KEY_2.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_2)
        } else if (key == RemoteKey.KEY_3.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_3)
        } else if (key == RemoteKey.KEY_4.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_4)
        } else if (key == RemoteKey.KEY_5.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_5)
        } else if (key == RemoteKey.KEY_6.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_6)
        } else if (key == RemoteKey.KEY_7.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_7)
        } else if (key == RemoteKey.KEY_8.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_8)
        } else if (key == RemoteKey.KEY_9.value) {
            this.sendKeyCode(KeyEvent.KEYCODE_NUMPAD_9)
        } else {
            // Any unrecognised string is treated as text and passed to updateText.
            socketBehaviour.updateText(key)
        }
    }

    /**
     * Acts on the music stream only, and does nothing if the context is null or yields no
     * AudioManager. The branch it takes follows the mute flag already set by the caller, not the
     * current state of the stream.
     */
    fun muteAudio(context: Context?) {
        val manager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (manager != null) {
            if (RemoteSettings.instance.isMute) {
                // Remember the volume so it can be restored on unmute
                RemoteSettings.instance.mCurrentVolumn =  manager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // From API 23 (M), ADJUST_MUTE mutes the stream. Older versions use setStreamMute,
                // which that API level deprecated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_MUTE,
                        0
                    )
                } else {
                    manager.setStreamMute(AudioManager.STREAM_MUSIC, true)
                }

            } else {
                // Below API 23 the stream mute is cleared first; setting the saved volume then restores the level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    manager.setStreamMute(AudioManager.STREAM_MUSIC, false)
                }
                // Restores the level saved at mute time: a volume of 8 stored when muting is set
                // back to 8. Flags of 0 show no volume UI.
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, RemoteSettings.instance.mCurrentVolumn, 0)
            }
        }
    }

    /**
     * onReceive normally runs on the main thread, which is why sendKeyCode hands key events to a
     * separate thread.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without extras, or when the context is not a SocketBehaviour, the broadcast is ignored.
        if (context is SocketBehaviour && intent?.extras != null) {
            // getInt yields 0 when the status extra is absent.
            val status = intent.extras!!.getInt("status")
            // A missing or null data extra becomes an empty string.
            val data = intent.extras!!.getString("data", "")
            if (status == SocketStatus.GENERATE_CODE.value) {
                (context as SocketBehaviour).showGenerateCode(data)
            } else if (status == SocketStatus.PAIRED.value) {
                (context as SocketBehaviour).pairedWithPhone()
            } else {
                // Six error statuses share one callback, which receives both the status and the
                // data. Statuses that match none of the branches are ignored.
                if (status == SocketStatus.CONNECT_ERROR.value || status == SocketStatus.ERROR.value || status == SocketStatus.CONNECT_TIMEOUT.value || status == SocketStatus.CALLBACK_TIMEOUT.value
                    || status == SocketStatus.ERROR_CCU.value || status == SocketStatus.HOST_INVALID.value) {
                    (context as SocketBehaviour).onSocketError(status, data)
                } else if (status == SocketStatus.DISCONNECT_REMOTE.value) {
                    (context as SocketBehaviour).disconnectRemote()
                } else if (status == SocketStatus.DISCONNECTED.value) {
                    (context as SocketBehaviour).disconnectSocket()
                } else if (status == SocketStatus.RECEIVER_KEY.value) {
                    // The payload is expected to look like {"data":{"keyCode":"..."}}; malformed
                    // JSON or a missing key is logged and ignored.
                    try {
                        val keyCode =
                            JSONObject(data).getJSONObject("data") as JSONObject
                        val key = keyCode.getString("keyCode")

                        handleRemoteKey(context, key)
                    } catch (e: JSONException) {
                        LogUtil.debug("Remote", e.toString())
                    }
                }
            }
        }
    }
}
