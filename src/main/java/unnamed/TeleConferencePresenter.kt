/*
 * Forwards teleconference requests to the repository through the inherited callAPI and routes each
 * outcome to the ConferenceView. Every call passes a repository lambda, a loading type, false, a
 * result callback and an error callback. A non-null throwable reaches the view with a retry lambda
 * that reruns the same method with the same arguments.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel
import kotlin.coroutines.CoroutineContext

class TeleConferencePresenter(
    override val view: ConferenceView,
    private val repository: TeleConferenceRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<ConferenceView>(view,uiContext),StreamUrlCallback {
    /**
     * A success code with a model calls onData, a success code with a null model calls onDataNull,
     * and any other code goes to onErrorWithResult.
     */
    override fun getHome(teleconferenceId: String, apiPath: String) {
        callAPI({
            repository.getHome(teleconferenceId, apiPath)
        }, LoadingType.ProgressBar,false,  { code: Int, message: String, model: TeleConferenceHomeModel? ->
            if (code.isResponseCodeSuccess()) {
                if (model != null) {
                    view.onData(model)
                } else {
                    view.onDataNull()
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        },  { e->
            e?.let { it1 ->
                view.onErrorWithThrowable(it1) {
                    // A null throwable is dropped, so the view gets no error callback at all.
                    getHome(teleconferenceId, apiPath)
                }
            }
        }
    )
    }

    override fun getTvodUrl(
        teleconferenceId: String,
        contentId: String,
        mfCode: String,
        startTime: String,
        title: String
    ) {
        // Only teleconferenceId reaches the repository, and the response code is not checked here.
        // onTvodUrl gets the code, the message, a possibly null model and the other arguments
        // echoed back.
        callAPI({
            repository.getTvodUrl(teleconferenceId) },
            LoadingType.Dialog,
            false,
            { code: Int, message: String, response: ContentUrlModel? ->
                view.onTvodUrl(code, message, response, contentId,
                    mfCode,
                    startTime,
                    title)
            }, { e ->
                e?.let { it1 ->
                    view.onErrorWithThrowable(it1) {
                        getTvodUrl(teleconferenceId, contentId, mfCode, startTime, title)
                    }
                }
            }
            )
    }

    override fun getLiveUrl(
        teleconferenceId: String,
        contentId: String,
        mfCode: String,
        startTime: String,
        title: String,
        isLive: Boolean
    ) {
        // Shows a Dialog loading indicator, unlike the ProgressBar in getHome, and echoes isLive
        // along with the other arguments to onLiveUrl.
        callAPI({
            repository.getLiveUrl(teleconferenceId) }, LoadingType.Dialog,false, { code: Int, message: String, obj: ContentUrlModel? ->
            view.onLiveUrl(code, message, obj,contentId,
                mfCode,
                startTime,
                title,
                isLive)
        },  { e->
            e?.let { it1 ->
                view.onErrorWithThrowable(it1) {
                    getLiveUrl(teleconferenceId, contentId, mfCode, startTime, title, isLive)
                }
            }
        })
    }
}
