/*
 * Presenter contract for submitting a poll answer, fetching poll info, and reading or adding a
 * member's state.
 */
package unnamed;

public interface PollApi extends BasePresenter {
    void submitPoll(String questionId, String answerId);

    void getPollInfor(String roomId, String endpointId);

    void getMemberState(String participantId, String endPointId);

    void addMemberState(String participantId, String endPointId, String mainId, String roomId);
}
