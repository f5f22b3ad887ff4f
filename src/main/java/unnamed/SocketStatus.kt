/*
 * Each constant ties one socket event to its Int code; the codes are distinct, so a received value
 * picks out at most one constant.
 */
package unnamed

/**
 * Status codes the socket layer sends to SocketReceiver in the "status" Int extra. The tree holds no
 * numbers for them: they count up from 1 in this order, so a missing extra (read as 0) matches none.
 */
enum class SocketStatus(val value: Int) {
    GENERATE_CODE(1),
    PAIRED(2),
    CONNECT_ERROR(3),
    ERROR(4),
    CONNECT_TIMEOUT(5),
    CALLBACK_TIMEOUT(6),
    ERROR_CCU(7),
    HOST_INVALID(8),
    PING_CCU_RESPONSE(9),
    DISCONNECT_REMOTE(10),
    DISCONNECTED(11),
    RECEIVER_KEY(12),
    RECEIVER_TEXT(13)
}
