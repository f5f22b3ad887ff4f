/*
 * getInfo makes one callAPI on GuideRepository.getVPointInfo and parses the answer as a raw
 * JsonObject. It passes code, message and that object to onGetInfo, leaving the fields to the
 * view. A failure goes to onErrorWithThrowable with a retry of getInfo.
 */
package vn.brivinia.mytvb2c.views.support.mvp

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.GuideRepository
import unnamed.InfoView
import unnamed.InfoPresenter

/** Loads the account's Vinaphone Plus points and the info entries (vpoint/info). */
class VNPhonePlusPresenter(
    private val mView: InfoView,
    private val guideRepository: GuideRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, guideRepository, compositeDisposable), InfoPresenter {

    override fun getInfo() {
        callAPI(
            guideRepository.getVPointInfo(),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data -> mView.onGetInfo(code, message, data) },
            onError = { mView.onErrorWithThrowable(it) { getInfo() } }
        )
    }
}
