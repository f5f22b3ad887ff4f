/*
 * Receives the login and meeting-list answers; data may be null, so check it together with the
 * code.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.ListMeetingModel
import vn.brivinia.mytvb2c.data.models.UserMeetingModel

/**
 * Callbacks of MeetingPresenter: the login check and the meeting list, each with the response
 * code and message.
 */
interface MeetingView : ApiCallback {

    fun onCheckLogin(code: Int, message: String, data: UserMeetingModel?)

    fun onGetListMeeting(code: Int, message: String, data: List<ListMeetingModel>?)
}
