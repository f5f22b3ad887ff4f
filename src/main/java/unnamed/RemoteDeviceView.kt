/*
 * The status layout reads the state through it and calls connect with a mode, or disconnect.
 */
package unnamed

/** The variable of fragment_remote_device's binding (ConnectionStatusBinding): RemoteDeviceFragment. */
interface RemoteDeviceView {
    val mRemoteStatus: RemoteStatus?
    fun connect(mode: Int)
    fun disconnect()
}
