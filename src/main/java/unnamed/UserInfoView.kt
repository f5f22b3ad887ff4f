/*
 * One callback with a response code, a message and the user info, which may be null.
 */
package unnamed

import vn.brivinia.mytvb2c.model.UserInfo

/**
 * Callbacks of AccountInfoFragment, fed by UserInfoPresenterImpl.
 */
interface UserInfoView : ApiCallback {
    fun onInfo(code: Int, message: String, info: UserInfo?)
}
