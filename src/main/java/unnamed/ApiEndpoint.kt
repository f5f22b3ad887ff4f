/*
 * Names each main-server path by the request it serves. Every path is relative, with no leading
 * slash, and callers read it from path. The entries group by prefix into playlist, channelzero and
 * channel paths.
 */
package unnamed

/**
 * Paths on the main API server (EnvironmentHelper.baseApiUrl) named by the repositories.
 * HBOChannelUrl is the literal path the tree names ("channel/play-hbo"). The other paths are not
 * in the sources; they follow the style of the literal paths next to their callers, as ApiPaths does.
 */
enum class ApiEndpoint(val path: String) {
    HBOChannelUrl("channel/play-hbo"),
    VNPTPayQRCode("payment/vnptpay-qrcode"),
    GetPlayList("playlist/list"),
    AddPlayList("playlist/add"),
    EditPlayList("playlist/edit"),
    DeletePlayList("playlist/delete"),
    AddContentPlayList("playlist/add-content"),
    DeleteContents("playlist/delete-content"),
    GetChannelZeroClipList("channelzero/clip-list"),
    GetChannelZeroContentId("channelzero/content-id"),
    GetChannelZeroSchedule("channelzero/schedule"),
    /**
     * ChannelZeroUrl plays the channel itself, while GetChannelZeroContentUrl plays one of its
     * clips, as their paths show.
     */
    ChannelZeroUrl("channelzero/play"),
    GetChannelZeroContentUrl("channelzero/clip-play"),
    ChannelCateList("channel/cate"),
    ChannelFavoriteList("channel/cate-favorite"),
    ChannelHome("channel/home"),
    ChannelList("channel/list"),
    ChannelMyList("channel/my-list"),
    ChannelSortOrder("channel/sort-order"),
    ChannelUpdateSortOrder("channel/update-sort-order"),
    ChannelResetSortOrder("channel/reset-sort-order"),
    ChannelTimeshift("channel/timeshift"),
    /**
     * AddMyList and RemoveMyList change the list that ChannelMyList reads.
     */
    AddMyList("channel/add-mylist"),
    RemoveMyList("channel/remove-mylist")
}
