/*
 * Cancels a product through the repository behind a loading dialog, then passes the returned code
 * and messages to the view, or passes a non-null error to it with a retry action.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CancelProductPresenter(
    override val view: ProductView,
    private val repository: ProductService,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<ProductView>(view, uiContext), CancelProductView {

    override fun cancel(productId: String, password: String) {
        callAPI(
            func = {
                repository.cancelMyTVProduct(productId, password)
            },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, mes, cd ->
                view.onCancel(code, mes, cd)
            },
            onError = { e ->
                e?.let {
                    // The retry lambda calls cancel again with the same product ID and password.
                    view.onErrorWithThrowable(it) { cancel(productId, password) }
                }
            }
        )
    }
}
