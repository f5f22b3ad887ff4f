/*
 * Presents channel data to a ChannelView. Each operation runs one ChannelService2 call through the
 * base presenter's call helper with a dialog loading type. It then forwards the success payload to
 * a matching view callback. On failure it hands the throwable to onErrorWithThrowable, together
 * with a lambda that repeats the same operation. A null throwable in onError is dropped, and the
 * view is not told anything.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import kotlin.coroutines.CoroutineContext

/**
 * uiContext defaults to Dispatchers.Main and is passed to BasePresenter2 together with the view.
 */
class ChannelPresenter(
    override val view: ChannelView,
    private val repository: ChannelService2,
    uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<ChannelView>(view, uiContext), ChannelContract {

    /**
     * Forwards errorCode, message and the category list, which may be null, to onChannelCate
     * unchanged.
     */
    override fun getChannelCate() {
        callAPIV2(
            func = { repository.getChannelCateListV2() },
            loadingType = LoadingType.Dialog,
            onSuccess = { errorCode, message, results: List<CategoryModel>? ->
                (view as ChannelView).onChannelCate(errorCode, message, results)
            },
            onError = { t ->
                t?.let {
                    (view as ChannelView).onErrorWithThrowable(it) { getChannelCate() }
                }
            }
        )
    }

    /**
     * A null result list is replaced by an empty ArrayList, so onChannelFavList never receives
     * null. The error code and message are ignored.
     */
    override fun getChannelFav() {
        callAPIV2(
            func = { repository.getChannelFavoriteListV2() },
            loadingType = LoadingType.Dialog,
            onSuccess = { _, _, results ->
                (view as ChannelView).onChannelFavList(
                    results
                        ?: kotlin.collections.ArrayList()
                )
            },
            onError = { t -> t?.let { (view as ChannelView).onErrorWithThrowable(it) { getChannelFav() } } }
        )
    }

    /**
     * Reads the data field of the response and reports it through onChannelFavList, the same
     * callback that getChannelFav uses. A null response or null data becomes an empty list.
     */
    override fun getChannelMyList() {
        callAPIV2(
            func = { repository.getChannelMyListV2() },
            loadingType = LoadingType.Dialog,
            onSuccess = { _, _, results ->
                (view as ChannelView).onChannelFavList(
                    results?.data
                        ?: kotlin.collections.ArrayList()
                )
            },
            onError = { t ->
                t?.let {
                    (view as ChannelView).onErrorWithThrowable(it) { getChannelMyList() }
                }
            }
        )
    }



    /**
     * Sends the configured sort order to onChannelsConfig as returned, with a possibly null list.
     */
    override fun getChannelsConfig() {
        callAPIV2(
            func = { repository.getChannelsConfigSortOrder() },
            loadingType = LoadingType.Dialog,
            onSuccess = { errorCode, message, results: List<ContentModel>? ->
                (view as ChannelView).onChannelsConfig(errorCode, message, results)
            },
            onError = { t ->
                t?.let {
                    (view as ChannelView).onErrorWithThrowable(it) { getChannelsConfig() }
                }
            }
        )
    }

    /**
     * The reset result goes to onReset, and a retry after an error calls reset again with no
     * arguments.
     */
    override fun resetChannelSortOrder() {
        callAPIV2(
            func = { repository.resetChannelSortOrder() },
            loadingType = LoadingType.Dialog,
            onSuccess = { errorCode, message, results: List<ContentModel>? ->
                (view as ChannelView).onReset(errorCode, message, results)
            },
            onError = { t ->
                t?.let {
                    (view as ChannelView).onErrorWithThrowable(it) { resetChannelSortOrder() }
                }
            }
        )
    }

    /**
     * Unlike the other operations here, this one goes through callAPI rather than callAPIV2.
     */
    override fun updateChannelSortOrder(channelId: String, newSortOrder: String) {
        callAPI(
            func = { repository.updateChannelSortOrder(channelId, newSortOrder) },
            loadingType = LoadingType.Dialog,
            onSuccess = { errorCode, message, results: List<ContentModel>? ->
                (view as ChannelView).onUpdate(errorCode, message, results)
            },
            onError = { t ->
                t?.let {
                    (view as ChannelView).onErrorWithThrowable(it) {
                        // The retry lambda captures the original channelId and newSortOrder, so a
                        // retry resends exactly the same values.
                        updateChannelSortOrder(
                            channelId,
                            newSortOrder
                        )
                    }
                }
            }
        )
    }
}
