/*
 * Implements IntroPresenter with one callAPI on getFimPlusInfo. It parses the answer as a
 * JsonObject and passes the view the result code, the message and the HTML string taken from data.
 * A network failure goes to the view's error handler with a retry that calls getIntro again.
 */
package vn.brivinia.mytvb2c.views.support.mvp

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.FimPlusIntroView
import unnamed.FimPlusRepository
import unnamed.IntroPresenter
import unnamed.getString

/**
 * Loads the Galaxy Play intro page (fimplus/intro). The key of the HTML in "data" is not in the
 * sources; "content" is chosen in the style of the other HTML answers.
 */
class FimPlusIntroPresenter(
    private val mView: FimPlusIntroView,
    private val fimPlusRepository: FimPlusRepository,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(mView, fimPlusRepository, compositeDisposable), IntroPresenter {

    override fun getIntro() {
        callAPI(
            fimPlusRepository.getFimPlusInfo(),
            object : TypeToken<JsonObject>() {},
            onResponse = { code, message, data ->
                mView.onIntro(code, message, data?.takeIf { it.has("content") }?.getString("content"))
            },
            onError = { mView.onErrorWithThrowable(it) { getIntro() } }
        )
    }
}
