/*
 * getHomepage sends one request through callAPI, which parses data as EmcHomepageModel, shows a
 * progress bar while it runs and passes result, message and data on to onGetHomepage.
 */
package vn.brivinia.mytvb2c.emc.mvp

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.EmcHomeView
import unnamed.HomeView3
import unnamed.LoadingType
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.emc.models.EmcHomepageModel

/** EMC home page: loads the trailers and service tiles; a failed call can be retried by the view. */
class EmcHomePresenter(
    private val homeView: HomeView3,
    private val emcRepository: EmcRepositoryIml,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(homeView, emcRepository, compositeDisposable), EmcHomeView {

    override fun getHomepage() {
        // The retry block given to onErrorWithThrowable calls getHomepage again, so each retry
        // starts a fresh request with its own loading state.
        callAPI(
            observable = emcRepository.getHomePageEMC(),
            returnType = object : TypeToken<EmcHomepageModel>() {},
            onResponse = { result, message, data -> homeView.onGetHomepage(result, message, data) },
            onError = { homeView.onErrorWithThrowable(it) { getHomepage() } },
            loadingType = LoadingType.ProgressBar
        )
    }
}
