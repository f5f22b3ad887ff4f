/*
 * One request without arguments: fetch the user info.
 */
package unnamed

/**
 * Requests of AccountInfoFragment, answered through UserInfoView.
 */
interface UserInfoPresenter : BasePresenter {
    fun getUserInfo()
}
