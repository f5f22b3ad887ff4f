/*
 * Lists the callbacks a presenter uses to deliver channel lists, channel config, categories,
 * favourites and reset results, each with the server code and message. A null list means no data
 * came back.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Callbacks of the channel sort-order screen (ChannelSortOrderFragment), fed by ChannelPresenter.
 */
interface ChannelView : ApiCallback {
    fun onUpdate(code: Int, message: String, channels: List<ContentModel>?)

    fun onChannelsConfig(code: Int, message: String, channels: List<ContentModel>?)

    fun onChannelCate(code: Int, message: String, categories: List<CategoryModel>?)

    fun onChannelFavList(data: List<ContentModel>)

    fun onReset(code: Int, message: String, channels: List<ContentModel>?)
}
