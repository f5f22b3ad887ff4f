/*
 * Drives the on-screen controls for single-movie playback on top of BasePlayerController. The
 * secondary constructor wires in the hosting fragment and player, or finishes the fragment when no
 * player is given. The overrides then read that fragment's recommendations and prev/next pair.
 * Seek-thumbnail selection moves the progress bar on a 0–1000 scale, the recommendations row is
 * built and focused, the prev/next buttons are filled or hidden, and favourite changes are
 * mirrored into an attached detail screen.
 */
package vn.brivinia.mytvb2c.player.movie

import android.content.Context
import android.view.View
import android.view.ViewGroup

import java.util.Formatter
import java.util.Locale

import unnamed.MovieDetailFragment
import unnamed.SeekThumbnailAdapter
import com.bumptech.glide.Glide
import androidx.leanback.widget.OnChildSelectedListener
import unnamed.ContentRowAdapter
import unnamed.SectionType
import unnamed.ContentPlayerFragment2 as MoviePlayerFragment
import vn.brivinia.mytvb2c.data.models.ContentModel
import unnamed.VideoPlayer

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.player.base.BasePlayerController

class MoviePlayerController(context: Context) : BasePlayerController(context) {
    /**
     * Holds the same object as contextFragment, typed as the movie fragment so its
     * recommendations, prev/next pair and click handler can be reached; it is only set when a
     * player is passed, so the overrides below depend on that case.
     */
    private lateinit var moviePlayerFragment: MoviePlayerFragment;
    /**
     * Passes the fragment's activity to the primary constructor; with a null player nothing is
     * wired and the fragment is finished instead.
     */
    constructor(context: MoviePlayerFragment, pa: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        pa?.let {
            mFormatBuilder = StringBuilder()
            // The formatter appends into mFormatBuilder using the device's default locale.
            mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
            mPlayer = it
            contextFragment = context
            moviePlayerFragment = context
            setAnchorView(anchorView)
        } ?: run {
            context.finish()
        }
    }

    override fun setFavStatus(isFav: Boolean) {
        super.setFavStatus(isFav)

        // Looks up the detail screen using its class's simple name as the tag; when none is
        // attached the cast yields null and only the base state changes.
        val f = contextFragment.mainActivity.getFragmentByTag(MovieDetailFragment::class.java.simpleName) as MovieDetailFragment?
        f?.toggleButtonFav(isFav)
    }

    override fun setupSeekThumbnailsRecycler(recyclerView: PlayerRecyclerView) {
        super.setupSeekThumbnailsRecycler(recyclerView)
        recyclerView.setOnChildSelectedListener(object : OnChildSelectedListener {
            override fun onChildSelected(
                group: ViewGroup?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val adapter = recyclerView.adapter
                (adapter as? SeekThumbnailAdapter)?.getItem(position)?.let { item ->
                    mPlayer?.takeIf { it.duration > 0 }?.let {
                        // Only reached when duration is positive, so the division cannot be by
                        // zero. Example: item position 30000 with duration 120000 gives
                        // 30000*1000/120000 = 250; a position past the end clamps to 1000.
                        val duration: Long = it.duration
                        // The progress bar runs from 0 to 1000
                        val newPosition =
                            Math.min(Math.max(0, (item.position * 1000L / duration)), 1000)
                        newPosition.let {
                            binding.progressBar.progress = it.toInt()
                        }
                    }
                }
            }
        })
    }

    override fun showRecommendations(value: Long) {
        super.showRecommendations(value)
        moviePlayerFragment.recommendations.let {
            // Clicks forward the chosen item to the fragment; the second listener does nothing.
            binding.recommendationsRecycler.adapter =
                ContentRowAdapter(contextFragment.mainActivity, SectionType.HORIZONTAL.value, { _, _, _, item ->
                    moviePlayerFragment.onRecommendationClicked(item as ContentModel)
                }, { _, _ -> }).apply { submitList(it) }
            binding.recommendationsRecycler.layoutParams.height =
                resources.getDimension(R.dimen.row_poster_horizontal_height).toInt()
            // Selecting the first card and requesting focus put D-pad input on the new row.
            binding.recommendationsRecycler.setSelectedPosition(0)
            binding.recommendationsRecycler.requestFocus()
        }
    }

    override fun updateView() {
        super.updateView()
        // With no previous item, next is still shown with its poster and title when a next item
        // exists.
        moviePlayerFragment.prevAndNextMovie?.let { it ->
            if(it.first == null){
                binding.btnPrev.visibility = View.GONE
                if(it.second == null){
                    binding.btnNext.visibility = View.GONE

                }else{
                    binding.btnNext.visibility = View.VISIBLE
                    Glide.with(contextFragment).load(it.second?.contentImage).into(binding.posterContentNext)
                    binding.titleContentNext.setText(it.second?.contentTitle)
                }
            }else{
                // With a previous item, next shows only if a second item exists.
                binding.btnNext.visibility = if (it.second == null) View.GONE else View.VISIBLE
                binding.btnPrev.visibility = View.VISIBLE
                Glide.with(contextFragment).load(it.first?.contentImage).into(binding.posterContentPrev)
                Glide.with(contextFragment).load(it.second?.contentImage).into(binding.posterContentNext)
                binding.titleContentNext.setText(it.second?.contentTitle)
                binding.titleContentPrev.setText(it.first?.contentTitle)
            }
        } ?: run {
            binding.btnNext.visibility = View.GONE
            binding.btnPrev.visibility = View.GONE
        }
    }
}
