/*
 * Callback contract, extending ApiCallback, with one method per response kind: poll info, member
 * states, submit result and add-member result, each delivered with a code and a message.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.AddMemberResponseModel;
import vn.brivinia.mytvb2c.data.models.MemberState;
import vn.brivinia.mytvb2c.data.models.PollModel;
import com.google.gson.JsonObject;

public interface PollView extends ApiCallback {

    void onGetPollInfor(int code, String message, PollModel pollModel);

    void onGetMemberState(int code, String message, List<MemberState> list);

    void onSubmitPoll(int code, String messae, JsonObject result);

    void onAddMemberState(int code, String messae, AddMemberResponseModel addMemberResponseModel);
}
