/*
 * Declares a listener for an advertise button, with focus defaulting to false.
 */
package unnamed

import vn.brivinia.mytvb2c.model.AdvertiseModel

interface AdvertiseButtonCallback {
    fun onCallback(model: AdvertiseModel.Button?, focus: Boolean = false)
}
