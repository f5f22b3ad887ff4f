/*
 * Passes the view and repository both to BasePresenterImpl and to its own typed fields. getHome
 * sends one request through callAPI, which parses data as EmcHomeVodModel and hands result,
 * message and data to the view.
 */
package vn.brivinia.mytvb2c.emc.mvp

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.HomePresenter4
import unnamed.HomeView4
import unnamed.LoadingType
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.emc.models.EmcHomeVodModel

/** EMC channel home: loads the banner, category row and content row in one call. */
class EmcChannelHomePresenter(
    view: HomeView4,
    repository: EmcRepositoryIml,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(view, repository, compositeDisposable), HomePresenter4 {

    /**
     * Kept with their constructor types so onData and getHome can be called without casts.
     */
    private val homeView = view
    private val emcRepository = repository

    override fun getHome() {
        // On failure the view gets a retry block that reruns getHome, repeating the call with the
        // same progress bar.
        callAPI(
            observable = emcRepository.getHome(),
            returnType = object : TypeToken<EmcHomeVodModel>() {},
            onResponse = { result, message, data -> homeView.onData(result, message, data) },
            onError = { homeView.onErrorWithThrowable(it) { getHome() } },
            loadingType = LoadingType.ProgressBar
        )
    }
}
