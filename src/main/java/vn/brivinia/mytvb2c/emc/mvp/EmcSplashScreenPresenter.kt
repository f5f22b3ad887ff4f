package vn.brivinia.mytvb2c.emc.mvp

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import unnamed.BasePresenterImpl
import unnamed.LoadingType
import unnamed.MainNavigationView
import unnamed.SplashPresenter
import unnamed.getInt
import unnamed.getJsonObj
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.utils.StorageUtils

/**
 * EMC splash: runs the controller call again; when it still answers EMC mode (is_mode_emc = 1)
 * the mode is stored and the view opens the EMC main screen, otherwise the view shows the error.
 */
class EmcSplashScreenPresenter(
    private val navigationView: MainNavigationView,
    private val emcRepository: EmcRepositoryIml,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(navigationView, emcRepository, compositeDisposable), SplashPresenter {

    private val jsonType = object : TypeToken<JsonObject>() {}

    override fun authenticate(domain: String) {
        callAPI(
            observable = emcRepository.callCTL(),
            returnType = jsonType,
            onResponse = { result, message, data ->
                val isEmc = data?.getJsonObj("data_ctl")?.getInt("is_mode_emc") == 1
                if (isResponseCodeSuccess(result) && isEmc) {
                    StorageUtils.saveEMCMode(true)
                    navigationView.gotoMain()
                } else {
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
