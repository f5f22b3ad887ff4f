/*
 * Makes one callAPI on getListExtraProduct, parsing data as a list of ChildExtraProductModel and
 * passing code, message and list to onData. A failure goes to onErrorWithThrowable with a retry
 * that repeats getData with the same flag, so the list can be reloaded without the view asking
 * again.
 */
package vn.brivinia.mytvb2c.views.support.mvp

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.FimPlusProductView
import unnamed.FimPlusProductViewModel
import unnamed.FimPlusRepository
import vn.brivinia.mytvb2c.model.ChildExtraProductModel

/** Loads the Galaxy Play packages and the account's status for each (fimplus/check-v2). */
class FimPlusProductPresenter(
    private val mView: FimPlusProductView,
    private val fimPlusRepository: FimPlusRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, fimPlusRepository, compositeDisposable), FimPlusProductViewModel {

    override fun getData(isNetworkAvailable: Boolean) {
        callAPI(
            fimPlusRepository.getListExtraProduct(),
            object : TypeToken<List<ChildExtraProductModel>>() {},
            onResponse = { code, message, data -> mView.onData(code, message, data) },
            onError = { mView.onErrorWithThrowable(it) { getData(isNetworkAvailable) } }
        )
    }
}
