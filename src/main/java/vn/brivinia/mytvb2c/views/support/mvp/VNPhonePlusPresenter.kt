package vn.brivinia.mytvb2c.views.support.mvp

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.GuideRepository
import unnamed.IP
import unnamed.IV

/** Loads the account's Vinaphone Plus points and the info entries (vpoint/info). */
class VNPhonePlusPresenter(
    private val mView: IP,
    private val guideRepository: GuideRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, guideRepository, compositeDisposable), IV {

    override fun getInfo() {
        callAPI(
            guideRepository.getVPointInfo(),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> mView.onGetInfo(code, message, data) },
            onError = { mView.onErrorWithThrowable(it) { getInfo() } }
        )
    }
}
