/*
 * Turns each ContentView request into a repository call run through callAPIV2 and sends the
 * outcome back to the view. Each method passes callAPIV2 the repository call, a loading style, and
 * separate success and error handlers. Success handlers check the response code where one is used
 * and pass results to a matching view callback. On errors, detail and series-partition requests
 * give the view a retry action that repeats the same request with the same item. The other
 * requests report only an error message.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.ContentPartitionModel
import kotlin.coroutines.CoroutineContext

class ContentPresenter(
    override val view: ContentView,
    private val repository: ContentRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<ContentView>(view, uiContext), ContentContract {

    /**
     * Shows a dialog while loading and skips the response-code check. Any delivered result, even a
     * null one, reaches the view as a list, which is empty when no partition list is present.
     */
    override fun getContentSeriesPartition(item: ContentModel) {
        callAPIV2(
            func = { repository.getContentSeriesPartition(item) },
            loadingType = LoadingType.Dialog,
            onSuccess = { _, _, result ->
                val array =
                    result?.partitionModelList ?: ArrayList<ContentPartitionModel>()
                view.onContentSeriesPartition(array)
                Log.d("zzz", "getContentSeriesPartition: $result")
            },
            onError = { e ->
                e?.let {
                    // The retry lambda calls this method again with the same item. A null
                    // throwable produces no view callback at all.
                    view.onErrorWithThrowable(it) {
                        getContentSeriesPartition(item)
                    }
                }
            }
        )
    }

    override fun getDetail(item: ContentModel) {
        callAPIV2(
            func = { repository.getDetail(item) },
            loadingType = LoadingType.ProgressBar,
            onSuccess = { code, msg, result ->
                if (code.isResponseCodeSuccess()) {
                    // On a success code, a null result goes to onDataNull instead of onData, so
                    // the view gets a callback in both cases.
                    result?.let { view.onData(it) }
                        ?: run { view.onDataNull() }
                } else {
                    // A non-success code and its message are passed to the view unchanged.
                    view.onErrorWithResult(code, msg)
                }
            },
            onError = { e ->
                e?.let {
                    view.onErrorWithThrowable(it) {
                        getDetail(item)
                    }
                }
            }
        )
    }

    override fun getLastWatch(item: ContentModel) {
        callAPIV2(
            func = { repository.getLastWatch(item) },
            loadingType = LoadingType.None,
            onSuccess = { code, _, result ->
                if (code.isResponseCodeSuccess()) {
                    // Runs with no loading indicator. A non-success code or a null result is
                    // dropped silently, while a thrown error reaches onErrorCommon with an empty
                    // message when the throwable is null.
                    result?.let { view.onLastWatch(it) }
                }
            },
            onError = { e ->
                view.onErrorCommon(e?.getErrorMessage() ?: "")
            }
        )
    }

    override fun getRelatedList(item: ContentModel) {
        callAPIV2(
            func = { repository.getRelatedList(item) },
            loadingType = LoadingType.None,
            onSuccess = { code, _, result ->
                if (code.isResponseCodeSuccess()) {
                    // Same handling as getLastWatch: a failed code or null result is ignored, and
                    // thrown errors become a common error message.
                    result?.let { view.onRelatedList(it) }
                }
            },
            onError = { e ->
                view.onErrorCommon(e?.getErrorMessage() ?: "")
            }
        )
    }


    override fun likeContent(action: LikeStatus, item: ContentModel) {
        callAPIV2(
            func = { repository.likeContent(action, item) },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, _, _ ->
                if (code.isResponseCodeSuccess()) {
                    // The view receives the requested action only after a success code. A
                    // non-success response produces no callback.
                    view.onLikeContent(action)
                }
            },
            onError = { e -> view.onErrorCommon(e?.getErrorMessage() ?: "") }
        )
    }

}
