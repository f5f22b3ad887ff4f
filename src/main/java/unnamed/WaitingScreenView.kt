/*
 * Receives a response code, its message and the idle-screen list, which can be null.
 */
package unnamed

import vn.brivinia.mytvb2c.model.IdleScreenModel

/**
 * Screen side of the idle (waiting) screen: receives the carousel list.
 */
interface WaitingScreenView : ApiCallback {
    fun onDataIdleScreenList(code: Int, mess: String, list: ArrayList<IdleScreenModel>?)
}
