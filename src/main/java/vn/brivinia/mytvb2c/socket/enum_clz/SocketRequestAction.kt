/*
 * Lists the requests RemoteSocket.run handles. An action without its own branch there is emitted
 * as its lower-case name, so NOTIFY_PLAYER_STOP is sent as notify_player_stop.
 */
package vn.brivinia.mytvb2c.socket.enum_clz

/** The requests the screens send to the remote-control socket (BaseActivity.startSocketWithActionV2). */
enum class SocketRequestAction {
    CONNECT_REMOTE,
    DISCONNECT_REMOTE,
    CONNECT_SOCKET_FOR_PLAYER,
    DISCONNECT_SOCKET,
    NOTIFY_NO_SHORTCUT,
    NOTIFY_SHOW_KEYBOARD,
    NOTIFY_PLAYER_START,
    NOTIFY_PLAYER_PLAYING,
    NOTIFY_PLAYER_STOP,
    START_INTERACTIVE,
    STOP_INTERACTIVE,
    UNREGISTER_EVENT_PLAYER,
    REGISTER_REALTIME_PAYMENT,
    UNREGISTER_REALTIME_PAYMENT
}
