/*
 * Only getLiveUrl and getZone2Url take input; the clip list, schedule and content id are requested
 * without arguments.
 */
package unnamed

import vn.brivinia.mytvb2c.model.ChannelZeroContentModel

/**
 * What the channel-zero screen asks of its presenter.
 */
interface ChannelZeroViewPresenter : BasePresenter {
    fun getLiveUrl(channelId: String, mfCode: String)
    fun getZone2Url(model: ChannelZeroContentModel)
    fun getClipList()
    fun getSchedule()
    fun getContentId()
}
