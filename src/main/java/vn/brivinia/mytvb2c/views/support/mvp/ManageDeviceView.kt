/*
 * Callbacks that ManageDevicePresenter calls with each answer's result code and message, plus the
 * values it was called with (shouldFocus, position, newName), so the screen can update the right
 * item.
 */
package vn.brivinia.mytvb2c.views.support.mvp

import unnamed.ApiCallback
import vn.brivinia.mytvb2c.data.models.ManageDeviceModel

/**
 * The manage-device screen: gets the device list and the results of delete and rename.
 */
interface ManageDeviceView : ApiCallback {
    fun onDeviceList(responseCode: Int, message: String, deviceListModel: ManageDeviceModel?, shouldFocus: Boolean)

    fun onDelete(responseCode: Int, message: String, position: Int)

    fun onDeleteKplus(responseCode: Int, message: String, position: Int)

    fun onUpdateName(responseCode: Int, message: String, newName: String, position: Int)
}
