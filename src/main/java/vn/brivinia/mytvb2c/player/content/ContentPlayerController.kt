/*
 * Drives the on-screen controls of a content player on top of BasePlayerController. It reads its
 * data from a ContentPlayerFragment and sends user actions back to it. The secondary constructor
 * ties the controller to the fragment and its VideoPlayer, and it must run before any override
 * that reads contentPlayerFragment. Seek-thumbnail focus moves the progress bar on a 0..1000
 * scale. updateView sets the prev/next buttons, posters and titles from the fragment's neighbour
 * pair. showRecommendations fills a horizontal row whose clicks go back to the fragment, and
 * favourite changes are also forwarded to a ClipDetailFragment if one is found.
 */
package vn.brivinia.mytvb2c.player.content

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import java.util.Formatter
import java.util.Locale

import unnamed.ClipDetailFragment
import unnamed.ContentPlayerFragment
import unnamed.ContentRowAdapter
import unnamed.SectionType
import com.bumptech.glide.Glide
import androidx.leanback.widget.OnChildSelectedListener
import unnamed.LayoutPlayerControllerBinding
import unnamed.PosterLayout
import unnamed.SeekThumbnailAdapter
import unnamed.VideoPlayer

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.player.base.BasePlayerController

class ContentPlayerController(context: Context) :
    BasePlayerController(context) {

    /**
     * Assigned only in the secondary constructor's non-null-player branch; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contentPlayerFragment: ContentPlayerFragment

    override fun initialize(binding: LayoutPlayerControllerBinding) {
        super.initialize(binding)
        // Both neighbour posters get the same fixed size from the _280sdp by _166sdp dimens;
        // assigning layoutParams back makes the view apply the new size.
        binding.posterContentPrev.run {
            val params = layoutParams
            params.width = contextFragment.resources.getDimension(R.dimen._280sdp).toInt()
            params.height = contextFragment.resources.getDimension(R.dimen._166sdp).toInt()
            layoutParams = params
        }

        binding.posterContentNext.run {
            val params = layoutParams
            params.width = contextFragment.resources.getDimension(R.dimen._280sdp).toInt()
            params.height = contextFragment.resources.getDimension(R.dimen._166sdp).toInt()
            layoutParams = params
        }
    }
    override fun setupSeekThumbnailsRecycler(recyclerView: PlayerRecyclerView) {
        super.setupSeekThumbnailsRecycler(recyclerView)

        recyclerView.setOnChildSelectedListener(object : OnChildSelectedListener {
            override fun onChildSelected(
                parent: ViewGroup,
                child: View?,
                position: Int,
                id: Long
            ) {
                // The safe cast yields null for any other adapter type, so the selection is then
                // ignored.
                val adapter = recyclerView.adapter as? SeekThumbnailAdapter
                if (adapter != null) { // to avoid crash
                    val item = adapter.getItem(position)
                    item?.let {
                        mPlayer?.apply {
                            // Skips the update when duration is zero or negative, which also
                            // avoids dividing by zero.
                            if (this.duration <= 0) return@apply
                            // progress bar is scaled to 0..1000 of the duration
                            val progress = (it.position * 1000L / this.duration)
                            // For example, a thumbnail at position 30000 with duration 120000
                            // gives 30000*1000/120000 = 250; a position past the duration is
                            // capped at 1000, and a negative one is raised to 0.
                            val progressClamped = progress.coerceAtLeast(0).coerceAtMost(1000)
                            binding.progressBar.progress = progressClamped.toInt()
                        }
                    }
                }
            }
        })
    }


    /**
     * Adds nothing to the base behaviour.
     */
    override fun showPartitions() {
        super.showPartitions()
    }

    override val posterLayout: Int
        get() = PosterLayout.HORIZONTAL.value

    override fun updateView() {
        super.updateView()
        // A null pair hides both buttons. A null first with a null second hides both. A non-null
        // first shows the previous button and poster, and the next ones only when second is set.
        val prevNextContents = contentPlayerFragment.prevAndNextMovie
        if (prevNextContents == null) {
            binding.btnNext.isVisible = false
            binding.btnPrev.isVisible = false
        } else{
            if (prevNextContents.first == null) {
                binding.btnPrev.isVisible = false
                if(prevNextContents.second == null) {
                    binding.btnNext.isVisible = false
                }else{
                    binding.btnNext.isVisible = true
                    // In this branch the previous poster and title are not touched, so they keep
                    // whatever they showed before.
                    Glide.with(contextFragment)
                        .load(prevNextContents.second!!.contentImage)
                        .into(binding.posterContentNext)
                    binding.titleContentNext.text = prevNextContents.second!!.contentTitle
                }

            } else {
                // The next button and poster are shown only when a second item exists.
                binding.btnNext.isVisible = prevNextContents.second != null
                binding.btnPrev.isVisible = true
                Glide.with(contextFragment)
                    .load(prevNextContents.first!!.contentImage)
                    .into(binding.posterContentPrev)
                prevNextContents.second?.let { next ->
                    Glide.with(contextFragment)
                        .load(next.contentImage)
                        .into(binding.posterContentNext)
                    binding.titleContentNext.text = next.contentTitle
                }
                binding.titleContentPrev.text = prevNextContents.first!!.contentTitle
            }
        }
    }

    /**
     * Loading the playlist is left entirely to the fragment.
     */
    override fun addContentPlayList() {
        contentPlayerFragment.getPlayList()
    }

    override fun showRecommendations(duration: Long) {
        super.showRecommendations(duration)

        // Read from the fragment on each call, so the row shows the list as it is at that moment.
        val data: List<ContentModel> = contentPlayerFragment.recommendations

        binding.recommendationsRecycler.run {
            // Clicked items are cast to ContentModel and handed back to the fragment; the second
            // callback ignores its arguments.
            adapter = ContentRowAdapter(contextFragment.mainActivity, SectionType.HORIZONTAL.value,
                { _, _, _, item ->
                    contentPlayerFragment.onRecommendationClicked(item as ContentModel)
                }, { _, _ -> }).apply { submitList(data) }
            layoutParams.height = this@ContentPlayerController.resources.getDimension(R.dimen._200sdp).toInt()
            // Selecting item 0 and requesting focus puts D-pad navigation on the first
            // recommendation.
            setSelectedPosition(0)
            requestFocus()
        }
    }

    override fun setFavStatus(isFav: Boolean) {
        super.setFavStatus(isFav)
        (contextFragment.mainActivity.getFragmentByTag(
            ClipDetailFragment::class.java.simpleName
        ) as ClipDetailFragment?)?.toggleButtonFav(isFav)
    }

    /**
     * Initialises the primary constructor with the fragment's activity. With a null player the
     * fragment is finished and no fields are set. Otherwise mFormatter writes into mFormatBuilder
     * on the default locale, and setAnchorView runs last, after the player and fragment references
     * it may need.
     */
    constructor(context: ContentPlayerFragment, player: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        if (player == null) {
            context.finish()
        } else {
            mFormatBuilder = StringBuilder()
            mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
            mPlayer = player
            this.contextFragment = context
            this.contentPlayerFragment = context
            setAnchorView(anchorView)
        }
    }
}
