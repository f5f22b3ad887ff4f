package vn.brivinia.mytvb2c.network.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import unnamed.ApiClient
import unnamed.MeetingRepository
import vn.brivinia.mytvb2c.data.models.AddMemberResponseModel
import vn.brivinia.mytvb2c.data.models.ListMeetingModel
import vn.brivinia.mytvb2c.data.models.MeetingDetailModel
import vn.brivinia.mytvb2c.data.models.MemberState
import vn.brivinia.mytvb2c.data.models.PollModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.data.models.UserMeetingModel
import vn.brivinia.mytvb2c.model.Resource

/**
 * The VNPT meeting calls on the main API, with the argument names the presenters pass them under.
 * The paths and parameter keys are not in the sources; they follow the style of the other
 * repositories (snake_case keys, "<feature>/<action>" paths).
 */
class MeetingLoginRepositoryImpl : ApiClient(), MeetingRepository {

    private suspend fun <T : Any> post(path: String, token: TypeToken<T>, vararg params: Pair<String, String>): Resource<T> {
        val param = RequestParam.build().apply { params.forEach { (k, v) -> put(k, v) } }
        return safeApiResult({ service.postV2(path, param) }, token, parameter = param)
    }

    override suspend fun addMemberState(str: String, str2: String, str3: String, str4: String): Resource<AddMemberResponseModel> =
        post(PATH_ADD_MEMBER_STATE, object : TypeToken<AddMemberResponseModel>() {},
            "schedule_id" to str, "user_id" to str2, "username" to str3, "sc_unit_map_id" to str4)

    override suspend fun checkLogin(str: String, str2: String): Resource<UserMeetingModel> =
        post(PATH_LOGIN, object : TypeToken<UserMeetingModel>() {}, "username" to str, "password" to str2)

    override suspend fun getDetail(str: String, str2: String): Resource<MeetingDetailModel> =
        post(PATH_DETAIL, object : TypeToken<MeetingDetailModel>() {}, "schedule_id" to str, "sc_unit_map_id" to str2)

    override suspend fun getListMeeting(str: String, str2: String): Resource<List<ListMeetingModel>> =
        post(PATH_LIST, object : TypeToken<List<ListMeetingModel>>() {}, "user_id" to str, "sc_unit_map_id" to str2)

    override suspend fun getMemberState(str: String, str2: String): Resource<List<MemberState>> =
        post(PATH_MEMBER_STATE, object : TypeToken<List<MemberState>>() {}, "schedule_id" to str, "sc_unit_map_id" to str2)

    override suspend fun getPollInfor(str: String, str2: String): Resource<PollModel> =
        post(PATH_POLL_INFO, object : TypeToken<PollModel>() {}, "poll_id" to str, "user_id" to str2)

    override suspend fun submitPoll(str: String, str2: String): Resource<JsonObject> =
        post(PATH_POLL_SUBMIT, object : TypeToken<JsonObject>() {}, "poll_id" to str, "sa_poll_table_item_id" to str2)

    companion object {
        private const val PATH_LOGIN = "meeting/login"
        private const val PATH_LIST = "meeting/list"
        private const val PATH_DETAIL = "meeting/detail"
        private const val PATH_MEMBER_STATE = "meeting/member-state"
        private const val PATH_ADD_MEMBER_STATE = "meeting/add-member-state"
        private const val PATH_POLL_INFO = "meeting/poll-info"
        private const val PATH_POLL_SUBMIT = "meeting/poll-submit"
    }
}
