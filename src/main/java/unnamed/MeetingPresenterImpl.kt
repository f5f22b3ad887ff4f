/*
 * Runs poll and meeting-member calls through the base callAPI helper, with repository work done in
 * the first lambda. On success it forwards code, message and data to the matching PollView
 * callback. On a non-null error it hands the throwable to the view with a retry action. A null
 * error reports nothing. uiContext defaults to Dispatchers.Main and is passed to the base
 * presenter.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class MeetingPresenterImpl(
    override val view: PollView,
    private val repository: MeetingRepository,
    uiContext: CoroutineContext = Dispatchers.Main,
) : BasePresenter2<PollView>(view, uiContext), PollApi {

    override fun addMemberState(scheduleId: String, userId: String, username: String, scUnitMapId: String) {
        callAPI({
            repository.addMemberState(scheduleId, userId, username, scUnitMapId)
        }, onSuccess = { code, message, data ->
            this.view.onAddMemberState(code, message, data)
        }, onError = {
            if (it != null) {
                // The retry lambda calls this same method with the same arguments, so each retry
                // starts a new callAPI request.
                this.view.onErrorWithThrowable(it) { addMemberState(scheduleId, userId, username, scUnitMapId) }
            }
        })
    }

    override fun getMemberState(scheduleId: String, scUnitMapId: String) {
        callAPI({
            repository.getMemberState(scheduleId, scUnitMapId)
        }, onSuccess = { code, message, data ->
            this.view.onGetMemberState(code, message, data)
        }, onError = {
            if (it != null) {
                this.view.onErrorWithThrowable(it) { getMemberState(scheduleId, scUnitMapId) }
            }
        })
    }

    override fun getPollInfor(pollId: String, userId: String) {
        callAPI({
            repository.getPollInfor(pollId, userId)
        }, onSuccess = { code, message, data ->
            this.view.onGetPollInfor(code, message, data)
        }, onError = {
            if (it != null) {
                this.view.onErrorWithThrowable(it) { getPollInfor(pollId, userId) }
            }
        })
    }

    override fun submitPoll(pollId: String, saPollTableItemId: String) {
        callAPI({
            repository.submitPoll(pollId, saPollTableItemId)
        }, onSuccess = { code, message, data ->
            this.view.onSubmitPoll(code, message, data)
        }, onError = {
            if (it != null) {
                this.view.onErrorWithThrowable(it) { submitPoll(pollId, saPollTableItemId) }
            }
        })
    }
}
