/*
 * Submits a voucher code through callAPI while showing a dialog loading state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class VoucherPresenter(
    override val view: OnSubmitListener,
    private val repository: ProductService,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<OnSubmitListener>(view, uiContext), SubmitListener {
    override fun submit(code: String) {
        callAPI({ repository.submitVoucher(code) },
            LoadingType.Dialog, onSuccess = { state, message, data ->
                view.onSubmit(state, message)
            }, onError = {
                if (it != null) {
                    view.onErrorWithThrowable(it) { submit(code) }
                }
            }
        )
    }
}
