/*
 * Loads category, channel, VOD list, recommendation and banner data for a CategoryContentView, and
 * toggles coming-soon reminders. Every method hands a repository call to callAPIV2 from
 * BasePresenter2, along with a loading style and two callbacks. The success callback checks the
 * response code first. It sends empty results to onDataNull, data to a typed view method, and
 * failed codes to onErrorWithResult. The error callback passes a non-null throwable to
 * onErrorWithThrowable with a lambda that reissues the same request, so the view can offer a
 * retry.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ListVodModel
import vn.brivinia.mytvb2c.data.models.TvcBannerModel

/**
 * All callbacks target view. repository serves most requests, comingSoonRepository is used only by
 * toggleComingSoon, and uiContext defaults to Dispatchers.Main and is handed to BasePresenter2.
 */
class ContentPresenter2(override val view: CategoryContentView, private val repository: HomeRepository, val comingSoonRepository: ComingSoonRepository, uiContext: CoroutineContext = Dispatchers.Main) :
        BasePresenter2<CategoryContentView>(view, uiContext),
        ChannelService {

    override fun getCategories(cateId: String, typeId: String, apiPath: String, cateCode: String?) {

        // No loading type is passed here, so callAPIV2 applies its own default, while the other
        // list requests ask for LoadingType.ProgressBar.
        callAPIV2({
            repository.getCategories(cateId, typeId, apiPath, cateCode)
        }, onSuccess = { code: Int, msg: String, list: MutableList<CategoryModel>? ->
            if (isResponseCodeSuccess(code)) {
                // Only a null list counts as missing data here; an empty list still goes to
                // onCategories, whereas the other methods send empty data to onDataNull.
                if (list != null) {
                    view.onCategories(list)
                } else {
                    view.onDataNull()
                }
            } else {
                view.onErrorWithResult(code, msg)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    // The retry lambda captures the original arguments, so a retry repeats the
                    // identical request with the same callbacks and can be retried again if it
                    // fails.
                    getCategories(cateId, typeId, apiPath, cateCode)
                }
            }
        })

    }

    override fun getChannelFavList(moduleId: String) {
        callAPIV2({
            repository.getChannelFavList()
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                // isNullOrEmpty on model?.data covers a null model as well as null or empty data,
                // so view.onSuccess only receives a model holding at least one item.
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getChannelFavList()
                }
            }
        })
    }
    override fun getChannelList() {
        // A new MicroserviceChannelRepository is built on each call instead of using the injected
        // repository, so this request cannot be replaced through the constructor.
        val channelRepository = MicroserviceChannelRepository()

        callAPIV2({
            channelRepository.getChannelList()
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                // Here the model is itself the list, so the emptiness check applies to it directly
                // rather than to a data field.
                if (model.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    // toMutableList hands the view a new mutable copy of the returned list.
                    view.onChannelList(model.toMutableList())
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getChannelList()
                }
            }
        })
    }

    override fun getChannelMyList(moduleId: String) {
        val channelRepository = MicroserviceChannelRepository()
        // moduleId goes to the V2 my-list request of the newly built channel repository, and the
        // retry below reuses it.
        callAPIV2({
            channelRepository.getChannelMyListV2(moduleId)
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getChannelMyList(moduleId)
                }
            }
        })
    }

    override fun getList(cateId: String, typeId: String, cateCode: String, cateNodeType: String, parentId: String, page: Int, pageType: Int, apiPath: String, sortType: String?, moduleId: String) {

        // Only pageType 1 shows the progress bar; any other value, for example 2, loads with
        // LoadingType.None and shows no indicator.
        callAPIV2({
            repository.getList(cateId, typeId, cateCode, cateNodeType, parentId, page, pageType, apiPath, sortType, moduleId)
        }, if (pageType == 1) LoadingType.ProgressBar else LoadingType.None, onSuccess = { code: Int, message: String, model: ListVodModel? ->
            Logger.d("alexxxx", "aaaaaaassss")
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    // The retry reuses the same page and pageType, so a failed page 3 is requested
                    // again as page 3 rather than restarting from the first page.
                    getList(cateId, typeId, cateCode, cateNodeType, parentId, page, pageType, apiPath, sortType, moduleId)
                }
            }
        })

    }

    /**
     * Fetches further items for one recommendation rule; an empty or null result reaches
     * onDataNull and never onSuccess.
     */
    override fun getMoreRecommendContent(ruleId: String) {
        callAPIV2({
            repository.getMoreRecommendContent(ruleId)
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getMoreRecommendContent(ruleId)
                }
            }
        })
    }

    override fun getRecommendContentWatchLater() {
        callAPIV2({
            repository.getRecommendContentWatchLater()
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getRecommendContentWatchLater()
                }
            }
        })
    }

    /**
     * Watched-all recommendations are keyed by an integer id and handled exactly like the other
     * recommendation requests.
     */
    override fun getRecommendContentWatchedAll(id: Int) {
        callAPIV2({
            repository.getRecommendContentWatchedAll(id)
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getRecommendContentWatchedAll(id)
                }
            }
        })
    }

    /**
     * Same flow as the watched-all request, but it asks the repository for the watching-all list
     * for the given id.
     */
    override fun getRecommendContentWatchingAll(id: Int) {
        callAPIV2({
            repository.getRecommendContentWatchingAll(id)
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getRecommendContentWatchingAll(id)
                }
            }
        })
    }

    /**
     * Scopes the watching recommendations to one module service, identified by a string id rather
     * than an integer.
     */
    override fun getRecommendContentWatchingInService(moduleServiceId: String) {
        callAPIV2({
            repository.getRecommendContentWatchingInService(moduleServiceId)
        }, LoadingType.ProgressBar, onSuccess = { code, message, model ->
            if (isResponseCodeSuccess(code)) {
                if (model?.data.isNullOrEmpty()) {
                    view.onDataNull()
                } else {
                    view.onSuccess(model)
                }
            } else {
                view.onErrorWithResult(code, message)
            }
        }, onError = { throwable ->
            throwable?.let { throwable ->
                view.onErrorWithThrowable(throwable) {
                    getRecommendContentWatchingInService(moduleServiceId)
                }
            }
        })
    }

    /**
     * The banner loads with no indicator, and no failure of this request is ever shown to the
     * user.
     */
    override fun getTvcBanner(adScreen: String, typeId: String, homepageId: String) {
        val loadingType = LoadingType.None

        callAPIV2(
            {
                repository.getTvcBanner(adScreen, typeId, homepageId)
            }, loadingType = loadingType,
            onSuccess = { code: Int, _: String, model: TvcBannerModel? ->
                if (isResponseCodeSuccess(code)) {
                    // A non-success code, a null model or a thrown error all leave the view
                    // unchanged, since the onError callback below has an empty body.
                    if (model != null) {
                        view.onGetTvcBanner(model)
                    }
                }
            },
            onError = { t: Throwable? ->

            }
        )
    }

    /**
     * typeId and isComingSoon are not sent to the repository; they are only echoed back to the
     * view on success.
     */
    override fun toggleComingSoon(
        comingSoonId: String,
        typeId: String,
        comingSoonAction: ComingSoonAction,
        isComingSoon: Boolean
    ) {
        val loadingType = LoadingType.None

        // The call goes to comingSoonRepository with just the id and the action, and shows no
        // loading indicator.
        callAPIV2(
            { comingSoonRepository.toggleComingSoon(comingSoonId, comingSoonAction) },
            loadingType = loadingType,
            onSuccess = { code, message, data ->
                if (isResponseCodeSuccess(code)) {
                    // Passing back all four request arguments lets the view tell which item and
                    // which action succeeded.
                    view.onToggleComingSoon(comingSoonId, typeId, comingSoonAction, isComingSoon)
                } else {
                    // Both a failed code and a thrown error end in onToggleComingSoonError with no
                    // retry lambda. For a thrown error the message comes from getErrorMessage, and
                    // even a null throwable still reaches the view.
                    view.onToggleComingSoonError(message)
                }
            },
            onError = { throwable ->
                view.onToggleComingSoonError(throwable?.getErrorMessage().orEmpty())
            }
        )
    }
}
