/*
 * Callbacks of the account screen, carrying the server's code and message, plus the info data when
 * it is available.
 */
package unnamed

import vn.brivinia.mytvb2c.model.DataAccountInfo

/**
 * Callbacks of the account info screen (AccountInfoFragment2), fed by AccountPresenter.
 */
interface AccountView : ApiCallback {
    fun onInfo(code: Int, message: String, data: DataAccountInfo?)

    fun onLogout(code: Int, message: String)
}
