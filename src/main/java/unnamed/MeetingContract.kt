/*
 * Presenter side of the meeting screens: log in with credentials, then list the meetings for a
 * user id and unit id.
 */
package unnamed

/**
 * Meeting login and meeting list requests.
 */
interface MeetingContract : BasePresenter {

    fun checkLogin(username: String, password: String)

    fun getListMeeting(userId: String, scUnitMapId: String)
}
