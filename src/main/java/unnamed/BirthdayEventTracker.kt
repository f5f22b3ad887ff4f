/*
 * Loads the birthday galaxies list from a repository and hands it to a view. getBirthdayGalaxies
 * supplies the request, the success handler and the error handler to callBirthdayGalaxies, which
 * runs the call through callAPIV2 with no loading indicator.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies

class BirthdayEventTracker(
    override val view: BirthdayGalaxiesListener,
    private val repository: BirthdayRepository = BirthdayRepository2(),
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<BirthdayGalaxiesListener>(view, uiContext), BirthdayPresenter {
    override fun getBirthdayGalaxies() {
        callBirthdayGalaxies(
            { repository.getBirthdayGalaxies() },
            { view.onDataGalaxies(it as ArrayList<BirthdayGalaxies>) },
            { t ->
                t?.let {
                    // The retry lambda calls getBirthdayGalaxies again, so the whole request
                    // repeats. A null throwable is skipped by the let above, so the view is not
                    // told about it.
                    view.onErrorWithThrowable(t) { getBirthdayGalaxies() }
                }
            })
    }

    fun callBirthdayGalaxies(
        request: suspend () -> Result<ResponseModel<List<BirthdayGalaxies>>>,
        onSuccess: (Any) -> Unit,
        onError: ((Throwable?) -> Unit)?
    ) {
        callAPIV2(
            func = request,
            loadingType = LoadingType.None,
            onError = { throwable ->
                onError?.invoke(throwable)
                Logger.e("api birthday galaxies error: ${throwable?.message}")
            },
            onSuccess = { status, message, data ->
                if (isResponseCodeSuccess(status) && data != null) {
                    onSuccess(data)
                }
            }
        )
    }
}
