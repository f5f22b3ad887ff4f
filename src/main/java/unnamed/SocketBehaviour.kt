/*
 * Callbacks that the receiver of socket events calls on its host, covering pairing, errors and
 * disconnects, and the keys and text a paired remote sends.
 */
package unnamed

/** What a Context receiving the socket broadcasts (SocketReceiver) must handle. */
interface SocketBehaviour {
    fun showGenerateCode(code: String)
    fun pairedWithPhone()
    fun onSocketError(status: Int, data: String)
    fun onPingCCUResponse(data: String)
    fun disconnectRemote()
    fun disconnectSocket()
    fun openModuleFromRemote(key: String)
    fun homeKey()
    fun handleActionPlayer(key: String)
    fun updateText(text: String)
}
