/*
 * Runs product API calls through callAPI with a loading dialog and passes the results to a
 * ProductCheckListener view. Each error handler gives the view a retry lambda that repeats the
 * same call with the same arguments.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ProductListPresenter(override val view: ProductCheckListener, private val repository: ProductService, uiContext: CoroutineContext = Dispatchers.Main) : BasePresenter2<ProductCheckListener>(view, uiContext), PackagePresenter {
    /**
     * Only the product id and type go to the repository; the promotion, name and package code are
     * passed through to onProductCheck with the result.
     */
    override fun checkProduct(productId: String, productType: Int, promotionId: String, productName: String, packageCodeHST: String) {
        callAPI(
            func = { repository.checkProduct(productId, productType) },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, model -> (view as ProductCheckListener).onProductCheck(code, message, model, productId, promotionId, productName, packageCodeHST) },
            onError = { throwable -> if (throwable != null) (view as ProductCheckListener).onErrorWithThrowable(throwable) { checkProduct(productId, productType, promotionId, productName, packageCodeHST) } }
        )
    }
    
    override fun getProductList() {
        callAPI(
            func = { repository.getProductList() },
            loadingType = LoadingType.Dialog,
            onSuccess = { code, message, model ->
                if (model != null) {
                    (view as ProductCheckListener).onProductList(model)
                } else {
                    (view as ProductCheckListener).onDataNull(message)
                }
            },
            onError = { throwable -> if (throwable != null) (view as ProductCheckListener).onErrorWithThrowable(throwable) { getProductList() } }
        )
    }
}
