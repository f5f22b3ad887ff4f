/*
 * Drives a banner carousel over views supplied by the caller: setData fills the list and sets the
 * slide delay, initForBanner wires the play, next and previous buttons, and run shows the current
 * banner and schedules the next automatic slide. A single main-thread Handler holds at most one
 * pending slide, because run, showNext and showPrevious each cancel it before scheduling. Next and
 * previous wrap around the ends of the list. The play button hands the current banner and its
 * index to the callback set through setOnPlayCallback.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.model.BannerModel

class DisplayBannerView(
    private val context: BaseScreenFragment,
    val container: ConstraintLayout,
    private val posterView: CustomImageView,
    private val titleView: CustomTextView,
    private val descView: CustomTextView,
    private val buttonPlay: LinearLayoutCompat,
    private val buttonNext: CustomImageView,
    private val buttonPrev: CustomImageView,
) {

    enum class Mode {
        TRAILER,
        BANNER,
    }

    var delaySeconds = 0
    /**
     * Reset to 0 by run when it falls outside the list, for example after setData loads fewer
     * banners.
     */
    var currentIndex = 0
    private var onPlayCallback: ((selectedBannerModel: BannerModel.Data, index: Int) -> Unit)? =
        null

    private val banners: MutableList<BannerModel.Data> = mutableListOf()

    var mode: Mode = Mode.BANNER

    private fun onPlayClick(view: View) {
        // Guards against an empty list or a stale index, so the callback never gets an invalid
        // position.
        if (currentIndex in 0..<banners.size) {
            onPlayCallback?.invoke(banners[currentIndex], currentIndex)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    private val slideRunnable = Runnable {
        moveToNextIndex()
    }

    private fun onNextClick(view: View) {
        showNext()
    }

    private fun onPrevClick(view: View) {
        this.showPrevious()
    }

    private fun moveToNextIndex() {
        // Wraps to the first banner after the last: with 3 banners, index 2 becomes 0.
        if (currentIndex >= banners.size - 1) {
            currentIndex = 0
        } else {
            currentIndex++
        }
        this.run()
    }

    private fun updateDescription(banner: BannerModel.Data) {
        // A title already on two lines, or typeId "31", limits the description to 2 lines;
        // otherwise it gets 3.
        descView.maxLines = if (banner.typeId == "31" || titleView.lineCount == 2) {
            2
        } else {
            3
        }
        descView.text = (banner.desc).orEmpty().replaceParagraphTags().toHtml().trim()
    }

    // Init for Banner
    fun initForBanner() {
        this@DisplayBannerView.mode = Mode.BANNER

        // Init next and previous
        buttonPlay.setOnClickListener { view ->
            onPlayClick(view)
        }
        buttonNext.setOnClickListener { view ->
            onNextClick(view)
        }
        buttonPrev.setOnClickListener { view ->
            onPrevClick(view)
        }
    }

    fun showNext() {
        handler.removeCallbacks(slideRunnable)
        if (banners.isEmpty()) return

        if (currentIndex == banners.size - 1) {
            currentIndex = 0
        } else {
            currentIndex++
        }
        this.run()
    }

    fun showPrevious() {
        handler.removeCallbacks(slideRunnable)
        if (banners.isEmpty()) return

        // Stepping back from the first banner wraps to the last: with 4 banners, index 0 becomes
        // 3.
        if (currentIndex == 0) {
            currentIndex = banners.size - 1
        } else {
            currentIndex--
        }
        this.run()
    }

    /**
     * Replaces <p> and </p> tags with <div> and </div> tags
     */
    fun String.replaceParagraphTags(): String {
        // Turns "<p>Hi</p>" into "<div>Hi</div>" before the text goes through toHtml.
        return this.replace("<p", "<div", ignoreCase = false).replace(
            "</p>", "</div>", ignoreCase = false
        )
    }


    fun run() {
        // Nothing is shown or scheduled while the fragment is not added, which ends the automatic
        // cycle.
        if (banners.isNotEmpty() && context.isAdded) {
            handler.removeCallbacks(slideRunnable)
            if (currentIndex !in banners.indices) currentIndex = 0
            val item = banners[currentIndex]
            this.titleView.text = item.title
            // Posted so that updateDescription reads titleView.lineCount after the new title has
            // been laid out.
            this.titleView.post {
                this.updateDescription(item)
            }
            this.posterView.visibility = View.VISIBLE
            Glide.with(context).load(item.imageBanner)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(posterView)
            // With delaySeconds 5 the next slide runs after 5000 ms.
            handler.postDelayed(slideRunnable, delaySeconds * 1000L)
        }
    }

    fun setData(bannerModel: BannerModel) {
        banners.clear()
        banners.addAll(bannerModel.data)
        if (bannerModel.typeChange == "shuffle") {
            banners.shuffle()
        }
        delaySeconds = bannerModel.timeChange
        // Delays of 3 seconds or less become 5: timeChange 3 gives 5, while timeChange 8 stays 8.
        if (delaySeconds <= 3) delaySeconds = 5
    }

    fun setOnPlayCallback(func: (selectedBannerModel: BannerModel.Data, index: Int) -> Unit) {
        this@DisplayBannerView.onPlayCallback = func
    }


}
