/*
 * Drives the on-screen controls for playlist playback on top of BasePlayerController. The
 * secondary constructor wires in the hosting playlist fragment and player, or finishes the
 * fragment when no player is given. Repeat flips both the controller's and the fragment's flags,
 * and shuffle reorders the fragment's recommendations and picks the next item. Both end with
 * updateView so the prev/next buttons match the new state. Seek-thumbnail selection moves the
 * progress bar on a 0–1000 scale, and poster views are resized at initialize when a prev/next pair
 * exists.
 */
package vn.brivinia.mytvb2c.player.playlist

import android.content.Context
import android.view.View
import android.view.ViewGroup

import java.util.Collections
import java.util.Formatter
import java.util.Locale

import unnamed.PosterLayout
import unnamed.LayoutPlayerControllerBinding
import unnamed.SeekThumbnailAdapter
import com.bumptech.glide.Glide
import androidx.leanback.widget.OnChildSelectedListener
import unnamed.ContentRowAdapter
import unnamed.SectionType
import unnamed.VideoPlayer
import unnamed.PlaylistPlayerFragment as PlayListPlayerFragment

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.player.PlayerRecyclerView
import vn.brivinia.mytvb2c.player.base.BasePlayerController

class PlayListPlayerController(context: Context) : BasePlayerController(context) {
    /**
     * Holds the same object as contextFragment, typed as the playlist fragment; it is only set
     * when a player is passed, and every override below reads it.
     */
    private lateinit var contentPlayerFragment: PlayListPlayerFragment;
    /**
     * Passes the fragment's activity to the primary constructor; with a null player nothing is
     * wired and the fragment is finished instead.
     */
    constructor(context: PlayListPlayerFragment, pa: VideoPlayer?, anchorView: ViewGroup) : this(context.mainActivity) {
        pa?.let {
            mFormatBuilder = StringBuilder()
            mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
            mPlayer = it
            contextFragment = context
            contentPlayerFragment = context
            setAnchorView(anchorView)
        } ?: run {
            context.finish()
        }
    }

    /**
     * Reports the horizontal poster layout value to the base controller.
     */
    override val posterLayout: Int
        get() = PosterLayout.HORIZONTAL.value

    override fun initialize(binding: LayoutPlayerControllerBinding) {
        super.initialize(binding)
        // Resizes both poster views to the panel width and thumb poster height only when a
        // prev/next pair exists. Reassigning layoutParams makes each view lay out again at the new
        // size.
        if (contentPlayerFragment.prevAndNextMovie != null) {
            val prevLayoutParams = binding.posterContentPrev.layoutParams
            prevLayoutParams.width = contextFragment.resources.getDimension(R.dimen.player_controller_panel_width).toInt()
            prevLayoutParams.height = contextFragment.resources.getDimension(R.dimen.thumb_poster_height).toInt()
            binding.posterContentPrev.layoutParams = prevLayoutParams
            val nextLayoutParams = binding.posterContentNext.layoutParams
            nextLayoutParams.width = contextFragment.resources.getDimension(R.dimen.player_controller_panel_width).toInt()
            nextLayoutParams.height = contextFragment.resources.getDimension(R.dimen.thumb_poster_height).toInt()
            binding.posterContentNext.layoutParams = nextLayoutParams
        }
    }

    override fun onRepeat() {
        // The controller's flag and the fragment's repeat state are flipped together. updateView
        // runs last because it reads isRepeat() to decide whether the next button shows.
        setRepeat(!isRepeat())
        contentPlayerFragment.toggleRepeat()
        updateView()
    }

    override fun onShuffle() {
        // With two or fewer recommendations the order is left unchanged.
        if (contentPlayerFragment.recommendations.size > 2) {
            val listToShuffle = arrayListOf<ContentModel>()
            val listPlayed = arrayListOf<ContentModel>()
            val data = arrayListOf<ContentModel>()

            contentPlayerFragment.recommendations.let {
                // In repeat mode only the last item keeps its place at the end and all others are
                // shuffled; otherwise played items keep their order and go last while unplayed
                // ones are shuffled. Example: five items with two played give the three unplayed
                // in random order, then the two played.
                if (contentPlayerFragment.getRepeat()) {
                    listPlayed.add(it.last())
                    listToShuffle.addAll(it.subList(0, it.size - 1))
                } else {
                    it.forEach { movie ->
                        if (movie.isPlayed) {
                            listPlayed.add(movie)
                        } else {
                            listToShuffle.add(movie)
                        }
                    }
                }

                // Shuffled items come first, the kept ones go to the end
                Collections.shuffle(listToShuffle)
                data.addAll(listToShuffle)
                data.addAll(listPlayed)

                contentPlayerFragment.setRecommendations(data)
                // The first item of the new order becomes the next one to play, then the buttons
                // are refreshed.
                contentPlayerFragment.setNextData(data.first())
                updateView()
            }
        }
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
                        // Uses the same mapping as the movie controller: item position times 1000
                        // over a positive duration, clamped to 0..1000. For example, 45000 of
                        // 90000 gives 500.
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

    override fun showRecommendationsPlayList(value: Long) {
        super.showRecommendationsPlayList(value)
        contentPlayerFragment.recommendations.let {
            binding.recommendationsRecycler.adapter =
                ContentRowAdapter(contextFragment.mainActivity, SectionType.HORIZONTAL.value, { _, _, _, item ->
                    contentPlayerFragment.onRecommendationClicked(item as ContentModel)
                }, { _, _ -> }).apply { submitList(it) }
            // Uses the playlist row height rather than the horizontal poster row height.
            binding.recommendationsRecycler.layoutParams.height =
                resources.getDimension(R.dimen.row_poster_playlist_height).toInt()
            binding.recommendationsRecycler.setSelectedPosition(0)
            binding.recommendationsRecycler.requestFocus()
        }
    }

    override fun updateView() {
        super.updateView()
        contentPlayerFragment.prevAndNextMovie?.let { it ->
            if(it.first == null){
                // Without a previous item, next is always shown; its poster and title are only
                // replaced when a next item exists.
                binding.btnPrev.visibility = View.GONE
                binding.btnNext.visibility = View.VISIBLE
                it.second?.let {data->
                    Glide.with(contextFragment).load(data.contentImage).into(binding.posterContentNext)
                    binding.titleContentNext.setText(data.contentTitle)
                }
            }else if (isRepeat() || it.second != null) {
                // Next stays visible in repeat mode or when the next item has not been played. The
                // !! is only reached when repeat is off, and there the branch condition guarantees
                // a next item.
                if(isRepeat() || !it.second!!.isPlayed)
                {
                    binding.btnNext.visibility = View.VISIBLE
                }else{
                    binding.btnNext.visibility = View.GONE
                }
                binding.btnPrev.visibility = View.VISIBLE
                // The previous item is forced non-null here. The next poster and title are only
                // updated if a next item exists.
                Glide.with(contextFragment).load(it.first!!.contentImage).into(binding.posterContentPrev)
                it.second?.let { data ->
                    Glide.with(contextFragment).load(data.contentImage).into(binding.posterContentNext)
                    binding.titleContentNext.setText(data.contentTitle)
                }
                binding.titleContentPrev.setText(it.first!!.contentTitle)
            }
        } ?: run {
            // No pair at all hides both navigation buttons.
            binding.btnNext.visibility = View.GONE
            binding.btnPrev.visibility = View.GONE
        }
    }
}
