/*
 * Drives the player controls for the HBO movie screen, taking its data from a player fragment
 * imported under the HBOMoviePlayerFragment alias. The secondary constructor stores the player and
 * fragment, and it must run before updateView or showRecommendations read hboMoviePlayerFragment.
 * Focusing a seek thumbnail moves the progress bar on a 0..1000 scale. updateView shows the
 * previous and next movies from the fragment's pair. showRecommendations lists suggestions in a
 * vertical row, and favourite changes are forwarded to an HBOMovieDetailFragment when one exists.
 */
package vn.brivinia.mytvb2c.player.hbo

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import java.util.Formatter
import java.util.Locale

import unnamed.HBOMovieDetailFragment
import unnamed.ContentPlayerFragment2 as HBOMoviePlayerFragment
import unnamed.ContentRowAdapter
import unnamed.SectionType
import com.bumptech.glide.Glide
import androidx.leanback.widget.OnChildSelectedListener
import unnamed.SeekThumbnailAdapter
import unnamed.VideoPlayer

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.player.base.BasePlayerController

class HBOMoviePlayerController(context: Context) :
    BasePlayerController(context) {

    /**
     * Set only when the secondary constructor receives a non-null player; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var hboMoviePlayerFragment: HBOMoviePlayerFragment

    override fun setFavStatus(isFav: Boolean) {
        super.setFavStatus(isFav)
        (contextFragment.mainActivity.getFragmentByTag(HBOMovieDetailFragment::class.java.simpleName) as HBOMovieDetailFragment?)?.toggleButtonFav(isFav)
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
                // A non-SeekThumbnailAdapter adapter makes the cast null and the event is dropped.
                val adapter = recyclerView.adapter as? SeekThumbnailAdapter
                if (adapter != null) { // to avoid crash
                    val item = adapter.getItem(position)
                    item?.let {
                        mPlayer?.apply {
                            // A duration of zero or less leaves the bar unchanged and keeps the
                            // division defined.
                            if (this.duration <= 0) return@apply
                            // progress bar is scaled to 0..1000 of the duration
                            val progress = (it.position * 1000L / this.duration)
                            // With duration 90000, a thumbnail at 45000 maps to 500; values
                            // outside 0..1000 are clamped to the ends.
                            val progressClamped = progress.coerceAtLeast(0).coerceAtMost(1000)
                            binding.progressBar.progress = progressClamped.toInt()
                        }
                    }
                }
            }
        })
    }

    override fun updateView() {
        super.updateView()
        // A null pair hides both buttons; each non-null side of the pair shows its button, poster
        // and title.
        val prevNextContents = hboMoviePlayerFragment.prevAndNextMovie
        if (prevNextContents == null) {
            binding.btnNext.isVisible = false
            binding.btnPrev.isVisible = false
        } else{
            // With first null, second is shown only when it is present.
            if (prevNextContents.first == null) {
                // Unlike the other branch, the next title is filled here as well when second
                // exists.
                binding.btnPrev.isVisible = false
                binding.btnNext.isVisible = prevNextContents.second != null
                prevNextContents.second?.let { next ->
                    Glide.with(contextFragment)
                        .load(next.contentImage)
                        .into(binding.posterContentNext)
                    binding.titleContentNext.text = next.contentTitle
                }

            } else {
                // The previous neighbour is present once first is non-null; next may be missing.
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


    override fun showRecommendations(duration: Long) {
        super.showRecommendations(duration)

        // Taken from the fragment at call time.
        val data: List<ContentModel> = hboMoviePlayerFragment.recommendations

        binding.recommendationsRecycler.run {
            // Uses the vertical section type; clicks cast the item to ContentModel and go back to
            // the fragment, and the second callback does nothing.
            adapter = ContentRowAdapter(contextFragment.mainActivity, SectionType.VERTICAL.value,
                { _, _, _, item ->
                    hboMoviePlayerFragment.onRecommendationClicked(item as ContentModel)
                }, { _, _ -> }).apply { submitList(data) }
            // Fixed row height from the _220sdp dimen.
            layoutParams.height = this@HBOMoviePlayerController.resources.getDimension(R.dimen._220sdp).toInt()
            // Starting at item 0 with focus lets remote navigation begin on the first suggestion.
            setSelectedPosition(0)
            requestFocus()
        }
    }

    /**
     * Delegates to the primary constructor with the fragment's activity. A null player finishes
     * the fragment and leaves every field unset. Otherwise the formatter is built over
     * mFormatBuilder on the default locale, and setAnchorView is called only after the player and
     * fragment references are stored.
     */
    constructor(context: HBOMoviePlayerFragment, player: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        if (player == null) {
            context.finish()
        } else {
            mFormatBuilder = StringBuilder()
            mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
            mPlayer = player
            this.contextFragment = context
            this.hboMoviePlayerFragment = context
            setAnchorView(anchorView)
        }
    }
}
