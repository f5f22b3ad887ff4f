/*
 * Requests the device list, and deletes or renames one device, each call carrying the list
 * position that device holds.
 */
package unnamed

/**
 * What the manage-device screen asks of its presenter.
 */
interface DeviceListPresenter : BasePresenter {
    fun getDeviceList(shouldFocus: Boolean = false)

    fun deleteDevice(id: String, position: Int)

    fun deleteKplusDevice(manufactureId: String, position: Int)

    fun renameDevice(id: String, name: String, position: Int)
}
