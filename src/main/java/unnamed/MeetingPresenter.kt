/*
 * Connects MeetingView to MeetingRepository. Each contract method runs a repository call through
 * callAPI and passes the error flag, message and result to a matching view callback. On a non-null
 * throwable, the view gets the error plus a retry lambda that repeats the same call with the same
 * arguments.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class MeetingPresenter(override val view: MeetingView,
    private val repository : MeetingRepository,
    uiContext: CoroutineContext = Dispatchers.Main
):
    BasePresenter2<MeetingView>(view,uiContext), MeetingContract
{
     override fun checkLogin(username: String, password: String) {
         callAPI({ repository.checkLogin(username, password) },
             onSuccess = { error, message, res ->
                 view.onCheckLogin(error, message, res)
             },
             onError = {
                 if (it != null) {
                     view.onErrorWithThrowable(it) {
                         checkLogin(username, password)
                     }
                 }
             })
     }

    override fun getListMeeting(
        userId: String,
        scUnitMapId: String
    ) {
        callAPI({ repository.getListMeeting(userId, scUnitMapId) },
            onSuccess = { error, message, res ->
                view.onGetListMeeting(error, message, res)
            },
            onError = {
                if (it != null) {
                    view.onErrorWithThrowable(it) {
                        getListMeeting(userId, scUnitMapId)
                    }
                }
            })
    }
}
