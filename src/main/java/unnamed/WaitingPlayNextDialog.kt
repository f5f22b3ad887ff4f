/*
 * Full-screen countdown dialog shown before the next content plays. It fills its views from the
 * ContentDetailModel passed through newInstance, advances a progress bar once a second and calls
 * the play-next callback when the count runs out. Clicking the overlay plays at once, and clicking
 * the controls cancels. Every path that starts playback sets playNextTriggered first, so onDismiss
 * calls the dismiss callback only when the dialog closed without playing. setListener has to be
 * called before the views are set up, because a model without detail plays during setup.
 */
package unnamed

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentDetailModel

class WaitingPlayNextDialog : BaseDialogFragment<PlayerScreenBinding>() {

    /**
     * Counts down from 5 to 0; the progress bar shows 5 minus this value, so it runs from 0 to 5.
     */
    private var countdownSeconds = 5
    private var playNextTriggered = false

    private var onPlayNext: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    companion object {
        /**
         * Arguments are stored under the keys that bindContentDetail, getLogBHScreen and the log
         * item read back.
         */
        fun newInstance(detailModel: ContentDetailModel, isInAlbumPlayer: Boolean): WaitingPlayNextDialog {
            return WaitingPlayNextDialog().apply {
                arguments = bundleOf(
                    "content_detail" to detailModel,
                    "is_album_player" to isInAlbumPlayer
                )
            }
        }
    }

    /**
     * Both callbacks are read only when playback starts or the dialog is dismissed, so they must
     * be set before the countdown ends or a click arrives.
     */
    fun setListener(playNext: () -> Unit, onDismiss: (() -> Unit)?) {
        this.onPlayNext = playNext
        this.onDismissCallback = onDismiss
    }

    override fun layoutId() = R.layout.dialog_waiting_play_next_content

    override fun setupViews() {
        binding.overlayLayout.setOnClickListener { onPlayNowClicked(it) }
        binding.controlsLayout.setOnClickListener { onCancelClicked(it) }

        binding.overlayLayout.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

        bindContentDetail()
        // The first tick runs one second after setup; countdownTask traces the full timeline.
        handler.postDelayed(countdownTask, 1000)
    }

    private fun bindContentDetail() {
        // Which views appear depends on which detail fields are non-empty; an empty field hides
        // its view instead of showing blank text.
        val model = getParcelableByKey("content_detail") as ContentDetailModel?
        model?.detail?.let { detail ->

            ErrorCodeHelper.loadImageFromUrl(binding.logoImage, detail.contentHorPosterUrl)

            if (detail.imageName?.isNotEmpty() == true) {
                binding.thumbnailImage.isVisible = true
                binding.categoryText.isVisible = false
                ErrorCodeHelper.loadImageFromUrl(binding.thumbnailImage, detail.imageName)
            } else {
                binding.thumbnailImage.isVisible = false
                binding.categoryText.isVisible = true
                binding.categoryText.text = detail.contentName
            }

            if (!TextUtils.isEmpty(detail.year)) {
                binding.descriptionText.isVisible = true
                binding.descriptionText.text = detail.year
            } else {
                binding.descriptionText.isVisible = false
            }

            if (detail.contentCountry?.isNotEmpty() == true) {
                binding.titleText.isVisible = true
                binding.titleText.text = detail.contentCountry
            } else {
                binding.titleText.isVisible = false
            }

            // Single content ("1") shows a formatted duration when it is positive. Any other value
            // shows the episode count with a suffix, hidden when the count is null or empty.
            if (detail.contentSingle == "1") {
                if ((detail.duration ?: 0) > 0) {
                    binding.timeText.isVisible = true
                    binding.timeText.text = ErrorCodeHelper.buildDuration(detail.duration ?: 0)
                } else {
                    binding.timeText.isVisible = false
                }
            } else {
                if (detail.totalEpisode.isNullOrEmpty()) {
                    binding.timeText.isVisible = false
                } else {
                    binding.timeText.isVisible = true
                    binding.timeText.text = "${detail.totalEpisode} tập"
                }
            }

            if (detail.lockedLevel?.isNotEmpty() == true) {
                binding.durationText.isVisible = true
                binding.durationText.text = detail.lockedLevel ?: ""
            } else {
                binding.durationText.isVisible = false
            }

            // The description is rendered from HTML, and its view is shown only when the raw text
            // is non-empty.
            binding.subtitleText.text = detail.contentDesc?.toHtml() ?: ""
            binding.subtitleText.isVisible = detail.contentDesc?.isNotEmpty() == true

        } ?: run {
            // No detail → play immediately
            playNextTriggered = true
            // With no detail there is nothing to show, so playback starts right away, and the flag
            // set above keeps onDismiss from also reporting a cancel.
            onPlayNext?.invoke()
            dismiss()
        }
    }

    private fun onPlayNowClicked(view: View) {
        playNextTriggered = true
        onPlayNext?.invoke()
        dismiss()
    }

    /**
     * Leaves playNextTriggered false, so onDismiss will call the dismiss callback.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Losing focus on the overlay only hides the progress bar; the countdown keeps running and
        // still plays at zero.
        if (!hasFocus) {
            binding.loadingProgress.isVisible = false
        }
    }

    private fun updateProgress() {
        binding.loadingProgress.progress = 5 - countdownSeconds
    }

    private val handler = Handler(Looper.getMainLooper())
    private val countdownTask = object : Runnable {
        // Each tick draws progress from the current count, then either plays at zero or decrements
        // and reschedules. Timeline after setup: at 1 s progress is 0 and the count drops to 4; 2
        // s gives 1; 3 s gives 2; 4 s gives 3; at 5 s progress is 4 and the count reaches 0; at 6
        // s progress is 5 and the next content plays, about six seconds in.
        override fun run() {
            activity().runOnUiThread { updateProgress() }
            if (countdownSeconds == 0) {
                playNextTriggered = true // trigger next immediately
                onPlayNext?.invoke()
                dismiss()
                return
            }
            countdownSeconds--
            handler.postDelayed(this, 1000L)
        }
    }

    override fun getLogBHScreen(): LogScreen {
        // Album players log under the album waiting screen; otherwise the base class chooses the
        // screen.
        return if (getBooleanInArguments("is_album_player"))
            LogScreen.ALBUM_WAITING_SCREEN
        else super.getLogBHScreen()
    }

    override val enableLogImpressed: Boolean get() = true

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem? {
        // Returns null when no detail exists; albumId is filled with the contentId.
        return (getParcelableByKey("content_detail") as ContentDetailModel?)
            ?.detail
            ?.let {
                LogBehaviourItem().apply {
                    contentId = it.contentId
                    typeId = it.typeId
                    albumId = it.contentId
                }
            }
    }

    override fun setFullScreen() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so no tick touches the binding or starts playback after the view is
        // gone.
        handler.removeCallbacks(countdownTask)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dismissals that did not start playback, such as a cancel click or closing by other
        // means, reach the dismiss callback.
        if (!playNextTriggered) onDismissCallback?.invoke()
    }
}
