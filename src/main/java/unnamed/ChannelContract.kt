/*
 * Presenter requests: three channel-list loads, a config load, and a reset or an update of one
 * channel's order.
 */
package unnamed

/**
 * Requests of the channel sort-order screen, answered through ChannelView.
 */
interface ChannelContract : BasePresenter {
    fun getChannelCate()

    fun getChannelFav()

    fun getChannelMyList()

    fun getChannelsConfig()

    fun resetChannelSortOrder()

    fun updateChannelSortOrder(channelId: String, newSortOrder: String)
}
