/*
 * Navigators call this interface to start playback without knowing the concrete screen. Most
 * content kinds pass the picked ContentModel, replaceAll and isKeepPlayer flags, and an optional
 * ScreenReferModel. Channels are requested by content and module service ids, catch-up by channel
 * id and RequestParam, and playlists together with their whole content list. commitPlayerFragment
 * and commitFragment take a ready BaseFragment.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import vn.brivinia.mytvb2c.data.models.AlbumDetailModel
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ScreenReferModel
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * A screen that can fetch a content's play link and open its player; PlaybackNavigator and
 * ViewMoreNavigator hand it the content the user picked.
 */
interface PlayerActivity {
    /**
     * Read-only to callers; the screen supplies its own FragmentManager.
     */
    val mFragmentManager: FragmentManager

    fun getChannelUrl(
        contentId: String,
        moduleServiceId: String,
        checkPackage: Boolean,
        isJumpToCurrentProgram: Boolean,
        refModel: ScreenReferModel?
    )

    fun getClipDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?)

    fun getMovieDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?)

    fun getHBOMovieDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?)

    fun getMusicDetailAndPlay(item: ContentModel, replaceAll: Boolean, isKeepPlayer: Boolean, refModel: ScreenReferModel?)

    fun getLivestreamURL(item: ContentModel, refModel: ScreenReferModel?)

    fun commitPlayerFragment(fragment: BaseFragment)

    fun commitFragment(fragment: BaseFragment)

    fun getPlayListClipUrl(item: ContentModel, contentList: List<ContentModel>, checkLocked: Boolean)

    fun getPlayListMusicUrl(item: ContentModel, contentList: List<ContentModel>, isReload: Boolean)

    fun getTvodUrl(channelId: String, params: RequestParam, isKeepPlayer: Boolean, replaceAll: Boolean)

    fun playAlbum(item: AlbumDetailModel, position: Int, index: Int, refModel: ScreenReferModel?)
}
