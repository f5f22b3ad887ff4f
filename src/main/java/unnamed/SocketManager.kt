/*
 * Owns one Socket.IO client connection and tracks its lifecycle in a state field, which gates
 * emits and repeated connect calls. connect() checks the URL, builds options from an optional
 * SocketConfig and opens the socket. It wires the library's connect, reconnect_attempt,
 * connect_error and disconnect events to private handlers, which update state and invoke the
 * caller's callbacks. emit() sends only while READY and records each request in a pending queue
 * until its acknowledgement or timeout removes it. disconnect() closes the socket and arranges for
 * the resulting disconnect event to be skipped once.
 */
package unnamed

import com.google.gson.Gson
import org.json.JSONObject
import java.net.UnknownHostException
import okhttp3.HttpUrl
import io.socket.client.IO
import io.socket.client.Socket

class SocketManager {
    private var socket: Socket? = null
    private var state: ConnectionState = ConnectionState.NO_CONNECT
    private var errorReason: ConnectionErrorType = ConnectionErrorType.NONE
    /**
     * Latest attempt number reported by reconnect_attempt. It is compared with the configured
     * maximum to decide when a connect error is final, and it is reset to 0 on connect.
     */
    private var reconnectAttempts: Int = 0
    private val pendingQueue by lazy { PendingQueue() }
    /**
     * Acknowledgement timeout in milliseconds for emits. Each connect sets it to the config's
     * timeout, or to 20000 when there is no config.
     */
    private var timeout: Long = 20000
    private var memberId = ""
    private var manufacturerId = ""
    private var ignoreDisconnect = false
    /**
     * False from each connect() until that call's first connect event; it tells an initial
     * connection apart from a reconnect.
     */
    private var hasConnected = false

    /**
     * On an early return, exactly one of onSocketConnected, onSocketConnecting or onSocketError
     * fires, and no socket is created.
     */
    fun connect(
        url: String,
        manufacturerId: String,
        memberId: String,
        areaCode: String,
        config: SocketConfig? = null,
        onSocketConnected: (() -> Unit)? = null,
        onSocketReady: (() -> Unit)? = null,
        onSocketFailConnect: (() -> Unit)? = null,
        onSocketConnecting: (() -> Unit)? = null,
        onSocketError: ((Any?) -> Unit)? = null,
        onSocketDisconnect: (() -> Unit)? = null,
        onSocketReconnectSuccess: (() -> Unit)? = null
    ) {
        // An already connected socket is reused. State is forced to READY and only
        // onSocketConnected fires, not onSocketReady.
        if (this.socket != null && this.socket?.connected() == true) { //Check connect, should not create new connect
            this.state = ConnectionState.READY
            onSocketConnected?.invoke()
            return
        }
        // A connect already in progress is not restarted; the caller is only told that a
        // connection is under way.
        if (this.state == ConnectionState.WAITING_CONNECT ||
            this.state == ConnectionState.WAITING_RECONNECT ||
            this.state == ConnectionState.RECONNECTING
        ) {
            onSocketConnecting?.invoke()
            return
        }

        // HttpUrl.parse returns null for a string it cannot read as an http or https URL. The
        // error callback then gets a new UnknownHostException.
        if (HttpUrl.parse(url) == null) {
            this.state = ConnectionState.CANNOT_ESTABLISH_CONNECTION
            this.errorReason = ConnectionErrorType.HOST_INVALID
            onSocketError?.invoke(UnknownHostException())
            return
        }
        this.memberId = memberId
        this.manufacturerId = manufacturerId
        // Reset for each attempt so that the next connect event is handled as an initial
        // connection, not a reconnect.
        this.state = ConnectionState.WAITING_CONNECT
        this.hasConnected = false
        this.errorReason = ConnectionErrorType.NONE

        val options = IO.Options()
        options.transports = arrayOf("websocket", "polling")
        // Each identifier is sent twice, under a camelCase key and under a snake_case key.
        options.query =
            "clientType=B2C&manufacturerId=$manufacturerId&memberId=$memberId&areaCode=$areaCode&manufacturer_id=$manufacturerId&member_id=$memberId&area_code=$areaCode"
        // Without reconnection enabled, the library is told not to retry, so a disconnect ends the
        // connection. The config's timeout still applies whenever a config exists.
        if (config != null && config.reconnection) {
            options.reconnectionAttempts = config.reconnectionAttempts
            options.reconnectionDelay = config.reconnectionDelay
            options.randomizationFactor = config.randomizationFactor
            options.timeout = config.timeout
            options.reconnection = true
        } else {
            options.reconnection = false
            if (config !== null) {
                options.timeout = config.timeout
            }
        }
        SocketLogger.log("connect socket with host: $url\t;query: ${options.query};\t socket config: ${config?.toStringForLog()}")
        this.timeout = config?.timeout ?: 20000

        this.socket = IO.socket(url, options)
        this.socket?.connect()

        // The handlers capture this call's callbacks and config, so later events report to the
        // caller that opened this socket.
        this.socket
            ?.on("connect") { args ->
                this.onSocketConnected(
                    onSocketConnected,
                    onSocketReady,
                    onSocketReconnectSuccess,
                    memberId,
                    manufacturerId,
                    areaCode,
                    args
                )
            }
            ?.on("reconnect_attempt") { args -> onReconnectAttempt(args) }
            ?.on("connect_error") { args -> onConnectError(config, onSocketError, args) }
            ?.on("reconnect") { args -> onReconnect(args) }
            ?.on("disconnect") { args ->
                onDisconnect(
                    config,
                    onSocketFailConnect,
                    onSocketDisconnect,
                    args
                )
            }
    }


    /**
     * Closes the socket whether it is connected, still waiting or reconnecting.
     */
    fun disconnect() {
        if (socket != null) {
            // Set before close so the resulting disconnect event is swallowed once instead of
            // being reported as a drop; only a connected socket emits that event.
            ignoreDisconnect = socket?.connected() == true
            // State leaves READY before the socket closes, so emit() stops sending at once.
            this.state = ConnectionState.NO_CONNECT
            socket?.close()
            socket?.disconnect()
            socket = null
        }
    }

    fun emit(event: String, data: JSONObject, callback: ((Any?) -> Unit)? = null, onTimeout: (() -> Unit)? = null) {
        SocketLogger.log("state before emit: ${this.state.name}")
        // Outside READY the event is dropped: nothing is queued, and neither callback nor
        // onTimeout fires.
        if (this.state == ConnectionState.READY) {
            SocketLogger.log("emit: $event", "data: $data, socket id: ${socket?.id()}")
            // The item stays queued until the acknowledgement or the timeout fires. Both paths
            // remove it before calling the caller's handler.
            val item = this.pendingQueue.push(event, data, callback)
            if (socket !== null) {
                socket?.emit(
                    event, data,
                    EmitCallback({ pendingQueue.remove(item); onTimeout?.invoke() }, { pendingQueue.remove(item); callback?.invoke(it) }, this.timeout)
                )
            }
        }
    }

    fun addListener(event: String, callback: ((Any?) -> Unit)) {
        // Registers only while connected and only when the event has no listener yet. A second
        // call for the same event keeps the first callback.
        if (socket?.connected() == true && socket?.hasListeners(event) == false) {
            SocketLogger.log("listen event: $event")
            socket?.on(event) { args ->
                SocketLogger.log("callback from $event: ", args)
                callback(args)
            }
        }
    }

    fun removeListener(vararg event: String) {
        // Does nothing unless the socket is connected.
        if (socket?.connected() != true) {
            return
        }
        event.forEach { e ->
            if (socket?.hasListeners(e) == true) {
                SocketLogger.log("remove event: $e")
                // off(e) removes every listener for the event, including any not added through
                // addListener.
                socket?.off(e)
            }
        }
    }

    fun logSocketEvents() {
        val events = arrayOf(
            "clientClosePlayer",
            "common:disconnectRemote",
            "openFingerPrint",
            "openInteractive",
            "tv:receiveKey",
            "tv:pair",
            "tv:receiveTextKeyboard",
            "getBreakSchedules",
            "tv:receiveVoiceControlSmartbot",
            "tv:listenVoiceControlSmartbot",
            "tv:sendTextVoiceControlSmartbot"
        )

        socket?.send()
        SocketLogger.log("---------- debug event socket ----------------")
        // For each name in the fixed list, logs whether the socket currently has a listener for
        // it.
        events.forEach { e ->
            val hasListen = socket?.hasListeners(e) == true
            SocketLogger.log("Event: $e, listen: $hasListen")
        }
        SocketLogger.log("---------- end debug event socket ----------------")
    }

    private fun onSocketConnected(
        onSocketConnected: (() -> Unit)?,
        onSocketReady: (() -> Unit)?,
        onSocketReconnectSuccess: (() -> Unit)?,
        memberId: String, manufacturerId: String, areaCode: String,
        data: Array<Any>
    ) {
        // Until the first successful connect after connect(), this event is the initial
        // connection; afterwards it follows a reconnect.
        if (this.state == ConnectionState.WAITING_CONNECT || !this.hasConnected) {
            SocketLogger.log("on socket connected: ${socket?.id()}")
            this.state = ConnectionState.READY
            onSocketConnected?.invoke()
            onSocketReady?.invoke()
        } else { // reconnected: ask the server to restore its services
            SocketLogger.log("on socket reconnected: ${socket?.id()}")
            this.state = ConnectionState.READY
            onSocketReconnectSuccess?.invoke()
            // Both key styles are sent again, as in the connect query. The emit passes emit()'s
            // READY check because state was set just above.
            val params = JSONObject()
            params.put("member_id", memberId)
            params.put("manufacturer_id", manufacturerId)
            params.put("area_code", areaCode)
            params.put("memberId", memberId)
            params.put("manufacturerId", manufacturerId)
            params.put("areaCode", areaCode)
            emit("restoreServices", params)
        }
        // From here on, connect events count as reconnects. The attempt count and error reason are
        // cleared for the next drop.
        this.hasConnected = true
        this.logSocketEvents()
        this.errorReason = ConnectionErrorType.NONE
        this.reconnectAttempts = 0
    }

    private fun onReconnectAttempt(data: Array<Any>) {
        SocketLogger.log("on socket reconnect attempt: ${Gson().toJson(data)}")
        this.state = ConnectionState.RECONNECTING
        if (data.isEmpty()) {
            return
        }
        // Expects the first argument to be the attempt number as an Int.
        this.reconnectAttempts = data[0] as Int
    }

    private fun onConnectError(config: SocketConfig? = null, callback: ((Any?) -> Unit)? = null, data: Array<Any>) {
        SocketLogger.log("on connect error: ${Gson().toJson(data)}")
        this.state = ConnectionState.ERROR
        this.errorReason = ConnectionErrorType.CONNECT_ERROR

        // With reconnection on, the error callback fires only when the attempt count equals the
        // configured maximum, for example on the error after reconnect attempt 3 when
        // reconnectionAttempts is 3. Earlier errors only set state. Without reconnection, every
        // connect error is reported.
        if (config != null && config.reconnection) {
            if (this.reconnectAttempts == config.reconnectionAttempts) {
                // The first argument is passed on only if it is an Exception; otherwise the
                // callback gets null.
                callback?.invoke(if (data[0] is Exception) data[0] as Exception else null)
            }
        } else {
            callback?.invoke(if (data[0] is Exception) data[0] as Exception else null)
        }
    }

    private fun onReconnect(data: Array<Any>) {
    }

    private fun onDisconnect(
        config: SocketConfig? = null,
        onSocketFailConnect: (() -> Unit)? = null,
        onSocketDisconnect: (() -> Unit)? = null,
        data: Array<Any>
    ) {
        SocketLogger.log("on disconnect")
        if (!this.ignoreDisconnect) { // skipped once after an explicit disconnect()
            onSocketDisconnect?.invoke()
            this.errorReason = ConnectionErrorType.NONE
            // With reconnection enabled, the library keeps retrying, so state waits for a
            // reconnect and onSocketFailConnect is not called. Otherwise the connection is treated
            // as ended.
            if (config != null && config.reconnection) {
                this.state = ConnectionState.WAITING_RECONNECT
            } else {
                this.state = ConnectionState.NO_CONNECT
                onSocketFailConnect?.invoke()
            }
        } else {
            // Cleared so that only the one disconnect event caused by disconnect() is swallowed.
            ignoreDisconnect = false
        }
    }
}
