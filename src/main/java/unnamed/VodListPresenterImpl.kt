/*
 * Runs the repository's page request inside callAPIV2 and sorts the answer for VodListView. A
 * thrown error reaches onErrorWithThrowable with a retry that repeats the whole request, so a
 * retried first page shows the progress bar again.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import vn.brivinia.mytvb2c.data.models.ListVodModel

/**
 * Presenter of the VOD list screen. A page with items goes to onSuccess, an empty page to
 * onDataNull and a non-success code to onErrorWithResult; only the first page shows the progress
 * bar.
 */
class VodListPresenterImpl(override val view: VodListView, private val repository: HomeRepository, uiContext: CoroutineContext = Dispatchers.Main) :
        BasePresenter2<VodListPresenter>(view, uiContext),
        VodListPresenter {

    /**
     * If onError receives a null throwable, nothing reaches the view and no retry is offered.
     */
    override fun getList(cateId: String, typeId: String, cateCode: String, cateNodeType: String, parentId: String, posterLayout: Int, page: Int, apiPath: String, paramsApi: String, moduleId: String) {
        // The loading type depends only on page: page 1 shows the progress bar, while page 2 and
        // later load with LoadingType.None.
        callAPIV2({
            repository.getList(cateId, typeId, cateCode, cateNodeType, parentId, posterLayout, page, apiPath, paramsApi, moduleId)
        }, if (page == 1) LoadingType.ProgressBar else LoadingType.None, onSuccess = { code: Int, message: String, model: ListVodModel? ->
            if (isResponseCodeSuccess(code)) {
                val data = model?.data
                // A null model, a null data list and an empty list all count as no data.
                if (data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(data)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    // The retry asks for the same page again.
                    getList(cateId, typeId, cateCode, cateNodeType, parentId, posterLayout, page, apiPath, paramsApi, moduleId)
                }
            }
        })
    }
}
