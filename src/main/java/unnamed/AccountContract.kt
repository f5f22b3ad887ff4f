/*
 * Presenter requests for the account screen: fetch the user's info and log out.
 */
package unnamed

/**
 * Requests of the account info screen, answered through AccountView.
 */
interface AccountContract : BasePresenter {
    fun getUserInfo()

    fun logout()
}
