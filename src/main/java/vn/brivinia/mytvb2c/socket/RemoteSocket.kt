/*
 * Connects screen requests to one SocketManager connection, and turns server events into app
 * broadcasts or into direct calls on the top screen's fragment. run() stores the application
 * context and a weak reference to the calling screen. It then does one of three things: connects
 * (with listen() and an onReady step once connected), emits a named event, or clears pairing
 * state. phoneId is set by tv:pair, cleared by unpaired(), and added to every emitted payload.
 * Broadcasts and fragment calls are posted to the main looper, so receivers and fragments are
 * always reached on the main thread, whatever thread a socket callback runs on.
 */
package vn.brivinia.mytvb2c.socket

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import org.json.JSONObject
import unnamed.RemoteStatus
import unnamed.SocketManager
import unnamed.SocketStatus
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.socket.enum_clz.SocketRequestAction

/**
 * The app's one remote-control / realtime socket (SocketManager on the CTL's socket_url): runs the
 * actions screens ask for through BaseActivity.startSocketWithActionV2, and hands what the server
 * sends to SocketReceiver as a broadcast ([ACTION], "status" a SocketStatus value, "data" the
 * payload's JSON). The events the TV listens to are those SocketManager.logSocketEvents names, and realtime_payment;
 * the other actions go to the server under the action's name in lower case, with the bundle; a
 * player's start and keep-alive get the server's CCU answer back (PING_CCU_RESPONSE), and a
 * player that asked for the socket is told when it is connected, and closed when the server says so;
 * a QR payment's bill is registered on it, and the server's word on it reaches that screen; a player's
 * interactive is started on it, and the votes and suggestions the server opens reach that player.
 */
object RemoteSocket {
    /**
     * Intent action of every status broadcast; setPackage keeps the broadcast inside this app's
     * package.
     */
    const val ACTION = "vn.brivinia.mytvb2c.SOCKET"

    /**
     * The single manager for the whole process; every connect, emit and listener goes through it.
     */
    private val manager = SocketManager()
    /**
     * Main-thread handler that all broadcasts and fragment callbacks are posted to.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * The application context kept from the last run(); broadcast() drops every message until
     * run() has been called once.
     */
    private var context: Context? = null
    /**
     * The phone id from the last tv:pair event. It is empty when unpaired, and is still sent as
     * "phoneId" in that state.
     */
    private var phoneId: String = ""
    /**
     * Weak, so a finished screen is not kept alive; player() and the payment listener get null
     * once the screen is collected.
     */
    private var screen: java.lang.ref.WeakReference<Context>? = null

    /** The player on top of the screen that last asked the socket for something. */
    private fun player(): unnamed.PlayerEventListener? =
        (screen?.get() as? vn.brivinia.mytvb2c.base.BaseActivity)?.currentFragment as? unnamed.PlayerEventListener

    /**
     * Each call replaces the stored screen, so later socket events reach the fragment of whichever
     * screen called last. Example: CONNECT_REMOTE connects and then asks for a pairing code, while
     * DISCONNECT_SOCKET only drops the connection and the paired flag.
     */
    fun run(context: Context, action: SocketRequestAction, bundle: Bundle?) {
        this.context = context.applicationContext
        screen = java.lang.ref.WeakReference(context)
        when (action) {
            SocketRequestAction.CONNECT_REMOTE -> connect { requestCode() }
            SocketRequestAction.CONNECT_SOCKET_FOR_PLAYER -> {
                // A paired phone's socket is already connected: the player goes on at once.
                if (RemoteStatus.isPaired) main.post { player()?.onSocketConnectedForPlayer() }
                else connect { main.post { player()?.onSocketConnectedForPlayer() } }
            }
            SocketRequestAction.DISCONNECT_REMOTE -> {
                // The phone is told first, because unpaired() empties phoneId and the message must
                // still carry it.
                manager.emit("common:disconnectRemote", JSONObject().put("phoneId", phoneId))
                unpaired(SocketStatus.DISCONNECT_REMOTE)
            }
            SocketRequestAction.DISCONNECT_SOCKET -> {
                // No status is broadcast here, and phoneId keeps its value.
                manager.disconnect()
                RemoteStatus.isPaired = false
            }
            // The server answers a player's start and keep-alive with its CCU check (result, message).
            SocketRequestAction.NOTIFY_PLAYER_START, SocketRequestAction.NOTIFY_PLAYER_PLAYING ->
                manager.emit(action.name.lowercase(), toJson(bundle).put("phoneId", phoneId), callback = { args ->
                    broadcast(SocketStatus.PING_CCU_RESPONSE, first(args)?.toString() ?: "")
                })
            // The QR payment screen's bill and a player's interactive: the socket is connected for them (the server's
            // word comes as realtime_payment, and a vote as openInteractive).
            SocketRequestAction.REGISTER_REALTIME_PAYMENT, SocketRequestAction.START_INTERACTIVE ->
                connect { manager.emit(action.name.lowercase(), toJson(bundle).put("phoneId", phoneId)) }
            else -> manager.emit(action.name.lowercase(), toJson(bundle).put("phoneId", phoneId))
        }
    }

    /**
     * Listeners are registered in onSocketConnected before onReady runs. Any answer provoked by
     * onReady's emit therefore already has a handler.
     */
    private fun connect(onReady: () -> Unit) {
        // TextUtils.isEmpty treats null as empty too, so a missing or blank manufactureId falls
        // back to App.androidId.
        val manufacturerId = if (TextUtils.isEmpty(AppConfig.manufactureId)) App.androidId else AppConfig.manufactureId
        manager.connect(
            AppConfig.getRemoteUrl(), manufacturerId, AppConfig.memberId, AppConfig.response?.areaCode ?: "",
            onSocketConnected = { listen(); onReady() },
            onSocketError = { broadcast(SocketStatus.CONNECT_ERROR, it?.toString() ?: "") },
            onSocketDisconnect = { unpaired(SocketStatus.DISCONNECTED) }
        )
    }

    /** Asks the server for the code a phone pairs with (answer: BaseResponseSocket of GenerateCode). */
    private fun requestCode() {
        // The client type is fixed to B2C, and the phone sees the device model as the TV's name.
        val request = JSONObject().put("clientType", "B2C").put("clientName", Build.MODEL)
        // Success needs "result" to be 0 and a "data" object; a missing result reads as -1 and
        // fails. optInt gives 0 for a missing authenCode, so code is null only when "data" itself
        // is missing. Example: {"result":0,"data":{"authenCode":123456}} broadcasts GENERATE_CODE
        // "123456", while {"result":0,"message":"x"} broadcasts ERROR "x".
        manager.emit("tv:generateCode", request, callback = { args ->
            val answer = (args as? Array<*>)?.firstOrNull() as? JSONObject
            val code = answer?.optJSONObject("data")?.optInt("authenCode")
            if (answer?.optInt("result", -1) == 0 && code != null) {
                broadcast(SocketStatus.GENERATE_CODE, code.toString())
            } else {
                broadcast(SocketStatus.ERROR, answer?.optString("message") ?: "")
            }
        }, onTimeout = { broadcast(SocketStatus.CALLBACK_TIMEOUT, "") })
    }

    /**
     * Runs on each successful connect, from connect's onSocketConnected.
     */
    private fun listen() {
        manager.addListener("tv:pair") { args ->
            val device = first(args)?.optJSONObject("data")
            // phoneId, the remote name and the paired flag are all set before PAIRED is broadcast,
            // so receivers already see the new state.
            phoneId = device?.optString("phoneId") ?: ""
            RemoteStatus.remoteName = device?.optString("deviceName")
            RemoteStatus.isPaired = true
            broadcast(SocketStatus.PAIRED, "")
        }
        // Here first(args) is not null-guarded: a missing payload is broadcast as the text "null",
        // while other listeners send "" or "{}".
        manager.addListener("tv:receiveKey") { args -> broadcast(SocketStatus.RECEIVER_KEY, first(args).toString()) }
        manager.addListener("tv:receiveTextKeyboard") { args -> broadcast(SocketStatus.RECEIVER_TEXT, first(args).toString()) }
        // A disconnect started by the phone clears local pairing the same way DISCONNECT_REMOTE
        // does.
        manager.addListener("common:disconnectRemote") { unpaired(SocketStatus.DISCONNECT_REMOTE) }
        // The server closes a player ({"result", "message"}), e.g. when the account plays on too many devices.
        // A registered bill may be paid: the QR payment screen on top is told (SocketCallback.onSocketRealTimePayment).
        manager.addListener("realtime_payment") { args ->
            main.post { ((screen?.get() as? vn.brivinia.mytvb2c.base.BaseActivity)?.currentFragment as? unnamed.PaymentQrCodeFragment)?.onSocketRealTimePayment(first(args)?.toString() ?: "") }
        }
        // A missing payload reaches the player as "{}".
        manager.addListener("clientClosePlayer") { args -> main.post { player()?.requireClosePlayer(first(args)?.toString() ?: "{}") } }
        // The server opens a vote ({"data": VotingModel}; SocketCallback.onGetVotingResponse) or a suggestion ({"data":
        // SuggestionModel}, told by its suggestion_id: the tree names no other interactive event) on the interactive a player started.
        manager.addListener("openInteractive") { args ->
            val data = first(args)?.optJSONObject("data") ?: JSONObject()
            // The only test is the suggestion_id key. A missing or empty "data" becomes an empty
            // object and is parsed as a vote.
            if (data.has("suggestion_id")) {
                val suggestion = com.google.gson.Gson().fromJson(data.toString(), vn.brivinia.mytvb2c.model.SuggestionModel::class.java)
                main.post { player()?.onGetSuggestionResponseFormSocket(suggestion.suggestionId, suggestion) }
            } else {
                val vote = com.google.gson.Gson().fromJson(data.toString(), vn.brivinia.mytvb2c.model.VotingModel::class.java)
                main.post { player()?.onGetVotingResponseFromSocket(vote.voteId, vote) }
            }
        }
    }

    /**
     * Shared by the local disconnect, the phone's disconnect and a dropped socket. All three leave
     * the same state: no phone id, not paired.
     */
    private fun unpaired(status: SocketStatus) {
        phoneId = ""
        RemoteStatus.isPaired = false
        broadcast(status, "")
    }

    /**
     * Returns the first element only when args is an array and that element is a JSONObject;
     * otherwise returns null.
     */
    private fun first(args: Any?): JSONObject? = (args as? Array<*>)?.firstOrNull() as? JSONObject

    /**
     * Copies each bundle key with its value as stored; a null bundle gives an empty object. In
     * org.json, putting a null value removes the key, so null-valued extras are left out.
     */
    private fun toJson(bundle: Bundle?): JSONObject {
        val json = JSONObject()
        bundle?.keySet()?.forEach { json.put(it, bundle.get(it)) }
        return json
    }

    /**
     * The context is captured before posting, so the broadcast still goes out if it runs later on
     * the main thread.
     */
    private fun broadcast(status: SocketStatus, data: String) {
        val ctx = context ?: return
        main.post {
            ctx.sendBroadcast(Intent(ACTION).setPackage(ctx.packageName).putExtra("status", status.value).putExtra("data", data))
        }
    }
}
