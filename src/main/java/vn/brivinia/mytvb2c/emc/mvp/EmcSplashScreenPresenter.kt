/*
 * authenticate sends the domain, keeps the response as a raw JsonObject and branches on result
 * inside onResponse. On success it applies data to AppConfig, stores EMC mode and navigates. A
 * failing result or a thrown error ends in navigationView.onError, with "" when the error carries
 * no message.
 */
package vn.brivinia.mytvb2c.emc.mvp

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.LoadingType
import unnamed.MainNavigationView
import unnamed.SplashPresenter
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * EMC splash: authenticates the box by domain; when the server accepts it its answer is applied
 * as the configuration, the mode is stored and the view opens the EMC main screen, otherwise the
 * view shows the server's message.
 */
class EmcSplashScreenPresenter(
    private val navigationView: MainNavigationView,
    private val emcRepository: EmcRepositoryIml,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(navigationView, emcRepository, compositeDisposable), SplashPresenter {

    /**
     * Built once and reused. Asking for JsonObject leaves data unparsed, so AppConfig.updateConfig
     * receives the whole object.
     */
    private val jsonType = object : TypeToken<JsonObject>() {}

    override fun authenticate(domain: String) {
        callAPI(
            // A refusal may carry "data": null; it reaches the view as no data.
            observable = emcRepository.authenticate(domain).map { if (it.get("data")?.isJsonNull == true) it.remove("data"); it },
            returnType = jsonType,
            onResponse = { result, message, data ->
                if (isResponseCodeSuccess(result)) {
                    // The box's configuration in its domain (the support menu among it): EMC mode has no get-config call.
                    data?.let { AppConfig.updateConfig(it) }
                    // Stored before gotoMain because EmcMainActivity.checkEMCStatus restarts the
                    // app whenever this flag is not set.
                    StorageUtils.saveEMCMode(true)
                    navigationView.gotoMain()
                } else {
                    // On a refusal no mode is stored and no navigation happens; only the server's
                    // message is shown.
                    navigationView.onError(message)
                }
            },
            onError = { navigationView.onError(it.message ?: "") },
            isShowLoading = false,
            loadingType = LoadingType.None,
            isParsedJsonDataOnError = false
        )
    }
}
