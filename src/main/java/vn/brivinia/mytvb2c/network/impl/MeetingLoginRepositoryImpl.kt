/*
 * Runs the meeting login, list, detail, member state and poll calls against the main API. Each
 * public method names a path constant and a TypeToken for its model, and passes its arguments as
 * key-value pairs. post folds those pairs into a RequestParam and lets the inherited safeApiResult
 * perform service.postV2 and wrap the outcome in a Resource. No state is held between calls.
 */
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

    /**
     * Builds a fresh parameter set per call, putting the pairs in the order given; with no pairs
     * the request holds only what RequestParam.build() supplies.
     */
    private suspend fun <T : Any> post(path: String, token: TypeToken<T>, vararg params: Pair<String, String>): Resource<T> {
        val param = RequestParam.build().apply { params.forEach { (k, v) -> put(k, v) } }
        // The lambda defers the network call to safeApiResult. That function also gets the token
        // for reading the answer as T and the same param object as parameter.
        return safeApiResult({ service.postV2(path, param) }, token, parameter = param)
    }

    /**
     * Four values are sent: schedule_id, user_id, username and sc_unit_map_id, and the answer is
     * read as an AddMemberResponseModel.
     */
    override suspend fun addMemberState(scheduleId: String, userId: String, username: String, scUnitMapId: String): Resource<AddMemberResponseModel> =
        post(PATH_ADD_MEMBER_STATE, object : TypeToken<AddMemberResponseModel>() {},
            "schedule_id" to scheduleId, "user_id" to userId, "username" to username, "sc_unit_map_id" to scUnitMapId)

    override suspend fun checkLogin(username: String, password: String): Resource<UserMeetingModel> =
        post(PATH_LOGIN, object : TypeToken<UserMeetingModel>() {}, "username" to username, "password" to password)

    override suspend fun getDetail(scheduleId: String, scUnitMapId: String): Resource<MeetingDetailModel> =
        post(PATH_DETAIL, object : TypeToken<MeetingDetailModel>() {}, "schedule_id" to scheduleId, "sc_unit_map_id" to scUnitMapId)

    /**
     * The TypeToken of List<ListMeetingModel> keeps the element type that a plain class literal
     * would lose to erasure, so Gson builds ListMeetingModel items rather than maps.
     */
    override suspend fun getListMeeting(userId: String, scUnitMapId: String): Resource<List<ListMeetingModel>> =
        post(PATH_LIST, object : TypeToken<List<ListMeetingModel>>() {}, "user_id" to userId, "sc_unit_map_id" to scUnitMapId)

    /**
     * Like getListMeeting, this reads a typed list, here of MemberState, keyed by schedule and
     * unit map.
     */
    override suspend fun getMemberState(scheduleId: String, scUnitMapId: String): Resource<List<MemberState>> =
        post(PATH_MEMBER_STATE, object : TypeToken<List<MemberState>>() {}, "schedule_id" to scheduleId, "sc_unit_map_id" to scUnitMapId)

    override suspend fun getPollInfor(pollId: String, userId: String): Resource<PollModel> =
        post(PATH_POLL_INFO, object : TypeToken<PollModel>() {}, "poll_id" to pollId, "user_id" to userId)

    /**
     * The answer is kept as a raw JsonObject, since no model is attached to a poll submission.
     */
    override suspend fun submitPoll(pollId: String, saPollTableItemId: String): Resource<JsonObject> =
        post(PATH_POLL_SUBMIT, object : TypeToken<JsonObject>() {}, "poll_id" to pollId, "sa_poll_table_item_id" to saPollTableItemId)

    /**
     * The paths are relative and are handed unchanged to service.postV2 by post.
     */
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
