/*
 * Loads a document's info through the repository and passes either the model or an error message
 * to the view.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.common.getErrorMessage
import kotlin.coroutines.CoroutineContext

class DocumentPresenter(
    override val view: DocumentView,
    private val repository: GuideRepository,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<DocumentView>(view, uiContext), DocumentContract {
    override fun getDocumentInfo(documentId: String) {
        callAPIV2(func = {
            repository.getDocumentInfo(documentId)
        }, loadingType = LoadingType.None, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code) && model != null) {
                // Reached only when the code counts as success and a model is present; otherwise
                // the response message is reported as an error.
                view.onGetDocument(model)
            } else {
                view.onGetDocumentError(message)
            }
        }, onError = {
            view.onGetDocumentError(it?.getErrorMessage() ?: "")
        })
    }
}
