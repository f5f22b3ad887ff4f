package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.AddMemberResponseModel;
import vn.brivinia.mytvb2c.data.models.ListMeetingModel;
import vn.brivinia.mytvb2c.data.models.MeetingDetailModel;
import vn.brivinia.mytvb2c.data.models.MemberState;
import vn.brivinia.mytvb2c.data.models.PollModel;
import vn.brivinia.mytvb2c.data.models.UserMeetingModel;
import vn.brivinia.mytvb2c.model.Resource;
import kotlin.coroutines.Continuation;

/**
 * Each call takes its result target as the final Continuation parameter, typed to a Resource of
 * the expected model. The String arguments carry no names, so callers must keep their order as
 * declared.
 */
public interface MeetingRepository extends BaseService {

    Object addMemberState(String str, String str2, String str3, String str4, Continuation<? super Resource<AddMemberResponseModel>> continuation);

    Object checkLogin(String str, String str2, Continuation<? super Resource<UserMeetingModel>> continuation);

    Object getDetail(String str, String str2, Continuation<? super Resource<MeetingDetailModel>> continuation);

    Object getListMeeting(String str, String str2, Continuation<? super Resource<? extends List<ListMeetingModel>>> continuation);

    Object getMemberState(String str, String str2, Continuation<? super Resource<? extends List<MemberState>>> continuation);

    Object getPollInfor(String str, String str2, Continuation<? super Resource<PollModel>> continuation);

    Object submitPoll(String str, String str2, Continuation<? super Resource<SubmitPollResponse>> continuation);
}
