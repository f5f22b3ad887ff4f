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
 * Each call suspends and returns a Resource of the expected model. The String arguments carry no
 * names, so callers must keep their order as declared.
 */
interface MeetingRepository : BaseService {

    suspend fun addMemberState(str: String, str2: String, str3: String, str4: String): Resource<AddMemberResponseModel>

    suspend fun checkLogin(str: String, str2: String): Resource<UserMeetingModel>

    suspend fun getDetail(str: String, str2: String): Resource<MeetingDetailModel>

    suspend fun getListMeeting(str: String, str2: String): Resource<List<ListMeetingModel>>

    suspend fun getMemberState(str: String, str2: String): Resource<List<MemberState>>

    suspend fun getPollInfor(str: String, str2: String): Resource<PollModel>

    suspend fun submitPoll(str: String, str2: String): Resource<JsonObject>
}
