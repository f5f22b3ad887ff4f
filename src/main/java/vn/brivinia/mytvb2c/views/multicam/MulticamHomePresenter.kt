/*
 * Fetches the multicam home data and the playable URL of one channel through the base presenter's
 * callAPI, and turns each answer into exactly one call on the MultiCamHomeCallback view. Both
 * requests parse the body into a typed model through a TypeToken. On a thrown error, the view
 * receives a retry action that repeats the same request.
 */
package vn.brivinia.mytvb2c.views.multicam

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.MultiCamContract
import unnamed.MultiCamHomeCallback
import unnamed.MultiCamHomePresenterView
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.model.MultiCamHomeModel

/** Loads the multicam screen's cameras and schedules, and the URL of the camera stream to play. */
class MulticamHomePresenter(
    private val multiCamView: MultiCamHomeCallback,
    private val multiCamRepository: MultiCamContract,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(multiCamView, multiCamRepository, compositeDisposable), MultiCamHomePresenterView {

    /**
     * A failed result code goes to onErrorWithResult, a success with no data to onDataNull, and
     * anything else to onData. The retry lambda calls getHome again.
     */
    override fun getHome() {
        callAPI(
            observable = multiCamRepository.getHome(),
            returnType = object : TypeToken<MultiCamHomeModel>() {},
            onResponse = { result, message, data ->
                if (!isResponseCodeSuccess(result)) multiCamView.onErrorWithResult(result, message)
                else if (data == null) multiCamView.onDataNull()
                else multiCamView.onData(data)
            },
            onError = { multiCamView.onErrorWithThrowable(it) { getHome() } }
        )
    }

    /**
     * Unlike getHome, a success with null data is reported through onErrorWithResult, so the view
     * only gets onUrl with a non-null model. Runs without the loading indicator, and the retry
     * replays the same channelId.
     */
    override fun play(channelId: String) {
        callAPI(
            observable = multiCamRepository.play(channelId),
            returnType = object : TypeToken<ContentUrlModel>() {},
            onResponse = { result, message, data ->
                if (isResponseCodeSuccess(result) && data != null) multiCamView.onUrl(data)
                else multiCamView.onErrorWithResult(result, message)
            },
            onError = { multiCamView.onErrorWithThrowable(it) { play(channelId) } },
            isShowLoading = false
        )
    }
}
