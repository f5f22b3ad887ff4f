package vn.brivinia.mytvb2c.model

/**
 * A channel as the players pass it: the content item of the channel lists (ChannelManager puts it
 * in the "channel_model" extra, ContentModel.createChannelItem builds one).
 */
typealias ChannelModel = vn.brivinia.mytvb2c.data.models.ContentModel
