/*
 * Declares the meeting service calls, linked by the ids the server returns. Login gives the user
 * with its userId and scUnitMapId, and those ids, together with a meeting's scheduleId or pollId,
 * feed the other calls.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.AddMemberResponseModel
import vn.brivinia.mytvb2c.data.models.ListMeetingModel
import vn.brivinia.mytvb2c.data.models.MeetingDetailModel
import vn.brivinia.mytvb2c.data.models.MemberState
import vn.brivinia.mytvb2c.data.models.PollModel
import vn.brivinia.mytvb2c.data.models.UserMeetingModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * Each call suspends and returns a Resource of the expected model.
 */
interface MeetingRepository : BaseService {

    /**
     * Takes both ids and the username, as the detail screen passes them from the meeting activity.
     */
    suspend fun addMemberState(scheduleId: String, userId: String, username: String, scUnitMapId: String): Resource<AddMemberResponseModel>

    suspend fun checkLogin(username: String, password: String): Resource<UserMeetingModel>

    suspend fun getDetail(scheduleId: String, scUnitMapId: String): Resource<MeetingDetailModel>

    /**
     * Lists the meetings for one user within one unit id.
     */
    suspend fun getListMeeting(userId: String, scUnitMapId: String): Resource<List<ListMeetingModel>>

    suspend fun getMemberState(scheduleId: String, scUnitMapId: String): Resource<List<MemberState>>

    suspend fun getPollInfor(pollId: String, userId: String): Resource<PollModel>

    /**
     * A poll answer names the poll and the chosen table item id.
     */
    suspend fun submitPoll(pollId: String, saPollTableItemId: String): Resource<JsonObject>
}
