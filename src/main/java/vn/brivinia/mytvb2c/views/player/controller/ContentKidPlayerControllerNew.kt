/*
 * A player controller for kid profiles. Its secondary constructor hands the fragment's player,
 * formatter and anchor to the base controller. When there is no player, it finishes the fragment
 * instead and leaves the controller unattached.
 */
package vn.brivinia.mytvb2c.views.player.controller

import android.content.Context
import android.view.ViewGroup

import java.util.Formatter
import java.util.Locale

import unnamed.ContentPlayerFragment
import unnamed.VideoPlayer

import vn.brivinia.mytvb2c.player.base.BasePlayerController

/**
 * Player controls of a content played in a kid profile (ContentPlayerFragment2 picks it when
 * AccountProfileManager.isKid): the base controls, without the adult controller's recommendations
 * and prev/next posters.
 */
class ContentKidPlayerControllerNew(context: Context) : BasePlayerController(context) {

    /**
     * With no player the fragment is finished and nothing is set, as in the other controllers.
     */
    constructor(context: ContentPlayerFragment, player: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        // The controller object still exists after finish(), but with no player, formatter or
        // anchor set.
        if (player == null) {
            context.finish()
        } else {
            // One builder and Formatter, in the device's default locale, are kept for the base
            // controller's formatting.
            mFormatBuilder = StringBuilder()
            mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
            mPlayer = player
            contextFragment = context
            setAnchorView(anchorView)
        }
    }
}
