/*
 * The view keeps the current ContentDetailModel plus three menu flags (related list,
 * audio/subtitle, watch-later status). updateMenu rebuilds the whole action list from them and
 * from the player's current position whenever one of them changes or the view is shown. Menu items
 * and the like/dislike buttons all reach the screen as a DetailPlayerMenuActionModel through one
 * listener. show attaches the view to the anchor and may schedule an automatic hide. hide detaches
 * it, and processKeyDown cancels the pending hide on any key. setDetail must come first: until
 * then the menu stays empty.
 */
package vn.brivinia.mytvb2c.views.player

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import unnamed.ApplicationComponent
import unnamed.ContentDetailBinding
import unnamed.ContentPlayerFragment
import unnamed.ItemListener
import unnamed.LikeStatus2
import unnamed.MenuActionAdapter
import unnamed.PlayerMenuAction
import unnamed.WatchLaterStatus

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentDetailModel
import vn.brivinia.mytvb2c.data.models.DetailPlayerMenuActionModel

/**
 * The detail overlay of a content player (layout_content_detail): title, description and facts of
 * the content, like/dislike buttons and a menu of actions (continue, play from start, episodes,
 * related, audio/subtitles, watch later, playlist). It is laid over the anchor view while shown;
 * the screen decides what each menu action does through setMenuActionListener.
 */
class ContentDetailView(
    private val fragment: ContentPlayerFragment,
    private val anchorView: ViewGroup
) : FrameLayout(fragment.mainActivity) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private val binding: ContentDetailBinding =
        ContentDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both listeners are null until set; clicks or Back before that are swallowed without effect.
     */
    private var menuActionListener: ((DetailPlayerMenuActionModel) -> Unit)? = null
    private var closePlayerListener: (() -> Unit)? = null

    /**
     * The adapter reads menuActionListener at click time, so setting the listener later still
     * works without rebuilding the adapter.
     */
    private val menuAdapter = MenuActionAdapter(context, ItemListener { menuActionListener?.invoke(it) })

    private var detail: ContentDetailModel? = null
    private var relatedEnabled = false
    private var audioSubtitleEnabled = false
    private var watchLaterStatus = WatchLaterStatus.NONE

    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending auto-hide.
     */
    private val hideTask = Runnable { hide() }

    init {
        binding.rvAction.adapter = menuAdapter
        // Like and dislike are sent with icon 0 and an empty title; only the action value matters
        // to the listener.
        binding.buttonLike.setOnClickListener { onMenuAction(PlayerMenuAction.LIKE) }
        binding.buttonDislike.setOnClickListener { onMenuAction(PlayerMenuAction.DISLIKE) }
    }

    fun setMenuActionListener(listener: (DetailPlayerMenuActionModel) -> Unit) {
        menuActionListener = listener
    }

    fun setClosePlayerListener(listener: () -> Unit) {
        closePlayerListener = listener
    }

    /** Fills the view with the content's detail and rebuilds the menu. */
    fun setDetail(model: ContentDetailModel, sharePrefs: ApplicationComponent) {
        // Kept for updateMenu, which does nothing while this is null.
        detail = model
        val info = model.detail

        binding.tvTitle.text = info.contentName
        binding.tvDesc.text = info.contentDesc ?: ""
        binding.year.text = info.year ?: ""
        binding.country.text = info.contentCountry ?: ""
        binding.level.text = info.contentAge ?: ""
        // The duration is given in minutes.
        binding.duration.text = info.duration?.takeIf { it > 0 }?.let { "$it'" } ?: ""

        // The horizontal poster goes behind the text. When the content has a title image, it
        // replaces the text title.
        Glide.with(fragment).load(info.contentHorPosterUrl).into(binding.mask)
        if (info.imageName.isNullOrEmpty()) {
            binding.ivTitle.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.ivTitle.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            Glide.with(fragment).load(info.imageName).into(binding.ivTitle)
        }

        // The like/dislike buttons and their labels are shown or hidden together, following the
        // fragment's switch.
        val likeEnabled = fragment.enableLikeUnLike()
        binding.buttonLike.visibility = if (likeEnabled) View.VISIBLE else View.GONE
        binding.buttonDislike.visibility = if (likeEnabled) View.VISIBLE else View.GONE
        binding.labelButtonLike.visibility = binding.buttonLike.visibility
        binding.labelButtonDislike.visibility = binding.buttonDislike.visibility
        // Only the button matching the status is marked selected; any other status leaves both
        // unselected.
        updateLikeStatus(LikeStatus2.find(model.isLike))

        // Each new content starts without the related and audio entries until enableRelatedList or
        // enableAudioSubtitle is called for it.
        relatedEnabled = false
        audioSubtitleEnabled = false
        // Taken from the fragment once here, then kept current through updateStatusWatchLater.
        watchLaterStatus = fragment.provideWatchLaterStatus()
        updateMenu()
    }

    /** Shown once the related list of the content has arrived. */
    fun enableRelatedList() {
        relatedEnabled = true
        updateMenu()
    }

    /** Shown once the player has more than one audio or subtitle track. */
    fun enableAudioSubtitle() {
        audioSubtitleEnabled = true
        updateMenu()
    }

    fun updateLikeStatus(status: LikeStatus2) {
        binding.buttonLike.isSelected = status == LikeStatus2.LIKE
        binding.buttonDislike.isSelected = status == LikeStatus2.DISLIKE
    }

    fun updateStatusWatchLater(status: WatchLaterStatus) {
        watchLaterStatus = status
        updateMenu()
    }

    /**
     * Lays the view over the anchor and focuses the menu. With a timeout the view hides itself
     * after that many milliseconds unless a key arrives first.
     */
    fun show(timeout: Long = 0L) {
        // Added only when detached, so a repeated show does not add the view to the anchor a
        // second time.
        if (parent == null) {
            anchorView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        visibility = View.VISIBLE
        // Rebuilt on every show so the continue item carries the player's current position.
        updateMenu()
        binding.rvAction.requestFocus()
        // Cancels an earlier timer before arming a new one. For example, show(5000) hides the view
        // 5 s later, while show() keeps it up until hide or Back.
        removeCallbacks(hideTask)
        if (timeout > 0) {
            postDelayed(hideTask, timeout)
        }
    }

    fun hide() {
        // Hiding only detaches the view; visibility stays VISIBLE, so isShowing depends on the
        // parent.
        removeCallbacks(hideTask)
        (parent as? ViewGroup)?.removeView(this)
    }

    fun isShowing(): Boolean = parent != null && visibility == View.VISIBLE

    /**
     * While shown, Back closes the player; any other key keeps the view up and goes on to the
     * focused view. Nothing is handled while hidden.
     */
    fun processKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key while shown cancels the auto-hide. Only Back or Escape is consumed (closing the
        // player), and other keys return false so the caller passes them on.
        if (!isShowing()) return false
        removeCallbacks(hideTask)
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            closePlayerListener?.invoke()
            return true
        }
        return false
    }

    private fun onMenuAction(action: PlayerMenuAction) {
        // Icon 0 and an empty title, the same form as the like/dislike buttons.
        menuActionListener?.invoke(DetailPlayerMenuActionModel(action.value, 0, ""))
    }

    private fun updateMenu() {
        val model = detail ?: return
        // Without a player controller or player, the continue item gets position 0 and duration 0.
        val player = fragment.playerControllerImpl?.player
        val position = player?.currentPosition ?: 0L
        val duration = player?.duration ?: 0L
        val res = context.resources

        val actions = ArrayList<DetailPlayerMenuActionModel>()
        // The order is fixed: continue, from start, episodes, related, audio/subtitles, watch
        // later, playlist, read more. Continue and from start are always present.
        actions.add(
            DetailPlayerMenuActionModel(
                PlayerMenuAction.PLAY_CONTINUE.value, R.drawable.player_controller_play,
                res.getString(R.string.action_continue), position, duration
            )
        )
        actions.add(
            DetailPlayerMenuActionModel(
                PlayerMenuAction.PLAY_FROM_START.value, R.drawable.player_controller_play,
                res.getString(R.string.detail_play_from_start)
            )
        )
        // A series has partitions, or is not marked single.
        val isSeries = !model.partitionModelList.isNullOrEmpty() ||
                (model.detail.contentSingle != null && model.detail.contentSingle != "1")
        // For example, contentSingle "1" with no partitions is not a series, while "0" is one. A
        // null contentSingle with an empty partition list also counts as not a series.
        if (isSeries) {
            actions.add(DetailPlayerMenuActionModel(PlayerMenuAction.PARTITION.value, 0, res.getString(R.string.detail_partition)))
        }
        if (relatedEnabled) {
            actions.add(DetailPlayerMenuActionModel(PlayerMenuAction.RELATED_LIST.value, 0, res.getString(R.string.detail_related_list)))
        }
        if (audioSubtitleEnabled) {
            actions.add(DetailPlayerMenuActionModel(PlayerMenuAction.AUDIO_SUBTITLE.value, 0, res.getString(R.string.detail_audio_subtitle)))
        }
        if (fragment.canAddToWatchLater()) {
            // Status NONE offers "add"; any other status offers "remove".
            val title = if (watchLaterStatus == WatchLaterStatus.NONE) R.string.text_add_watch_later else R.string.text_remove_watch_later
            actions.add(DetailPlayerMenuActionModel(PlayerMenuAction.WATCH_LATER.value, 0, res.getString(title)))
        }
        actions.add(DetailPlayerMenuActionModel(PlayerMenuAction.PLAYLIST.value, 0, res.getString(R.string.add_play_list)))
        // "Read more" is offered only when there is a description to read.
        if (!model.detail.contentDesc.isNullOrEmpty()) {
            actions.add(DetailPlayerMenuActionModel(PlayerMenuAction.READ_MORE.value, 0, res.getString(R.string.view_more)))
        }
        // Replaces the whole list each time; no items are patched in place.
        menuAdapter.submitList(actions)
    }
}
