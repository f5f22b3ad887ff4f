/*
 * Shows a list of series partitions (episodes) in a RecyclerView and reports which one the user
 * taps. Item diffs run on a dedicated background thread. onCreateViewHolder inflates a binding,
 * and onBindViewHolder hands each item to bind. bind fills the title, progress and description,
 * picks colours and subtitle text by seriesStatus, then loads the poster through Glide. If a Glide
 * load fails, PosterLoadListener retries with the adapter-wide poster. The currentPartition value
 * is compared with each item's seriesPartition to choose the highlight colour.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.intuit.sdp.R
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.R.drawable
import vn.brivinia.mytvb2c.common.toIntSafety
import vn.brivinia.mytvb2c.model.ContentPartitionModel

/**
 * The poster argument is the fallback image URL. It is used when an item has no seriesPoster, and
 * it is also given to PosterLoadListener for failed loads.
 */
class PartitionAdapter(
    private val context: Context,
    private val poster: String,
    private var currentPartition: String,
    private val listener: (ContentPartitionModel) -> Unit
) : ListAdapter<ContentPartitionModel, PartitionAdapter.PartitionViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ContentPartitionModel>() {
        /**
         * Identity is full equality, so an item whose fields change is diffed as a removal plus an
         * insertion, not as an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: ContentPartitionModel,
            newItem: ContentPartitionModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ContentPartitionModel,
            newItem: ContentPartitionModel
        ): Boolean {
            return oldItem == newItem
        }
    })
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    inner class PartitionViewHolder(val binding: ItemPartitionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SuspiciousIndentation", "SetTextI18n")
        fun bind(item: ContentPartitionModel) {
            // TextUtils.isEmpty is true for null as well as empty, so a missing title falls back
            // to a fixed label followed by the partition number.
            binding.title.text = if (TextUtils.isEmpty(item.seriesTitle)) "Tập ${item.seriesPartition}" else item.seriesTitle
            Log.d("zzz", "bind: $item")
            // The bar fills in the ratio breakPoint to seriesDuration. For example, 600 of 1800
            // fills one third.
            binding.progressBar.max = item.seriesDuration.toIntSafety()
            binding.progressBar.progress = item.breakPoint.toIntSafety()
            binding.description.text = item.seriesDesc.truncate(130)
            // Status 0 tints the image and greys the text. The subtitle shows publishDate, or a
            // fixed label when the date is null or empty.
            if (item.seriesStatus == 0) {
                binding.image.setColorFilter(
                    Color.parseColor("#60000000"),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.title.setTextColor(Color.parseColor("#A0A0A0"))
                binding.subtitle.setTextColor(Color.parseColor("#A0A0A0"))
                if (item.publishDate.isNullOrEmpty())
                    binding.subtitle.text = "Phát hành: Sắp phát hành"
                else
                    binding.subtitle.text = "Phát hành: ${item.publishDate}"


            } else if (item.seriesStatus == 1) {
                binding.image.setColorFilter(
                    Color.parseColor("#00000000"),
                    PorterDuff.Mode.SRC_ATOP
                )
                // Only the item whose seriesPartition equals currentPartition gets the distinct
                // title colour.
                val textColor = if (item.seriesPartition == currentPartition) "#FBE313" else "#FFFFFF"
                binding.title.setTextColor(Color.parseColor(textColor))
                binding.subtitle.setTextColor(Color.parseColor(if (item.seriesPartition == currentPartition) "#FFFFFF" else "#FFFFFF"))
                binding.subtitle.text = item.seriesDuration.formatHHmm()


            } else {
                binding.image.setColorFilter(
                    Color.parseColor("#60000000"),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.title.setTextColor(Color.parseColor("#525252"))
                binding.subtitle.setTextColor(Color.parseColor("#525252"))
                binding.subtitle.text = item.seriesDuration.formatHHmm()

            }
            // This runs on every bind because view holders are recycled and would otherwise keep
            // an earlier item's image.
            loadPoster(item, poster, binding.image)

            // The listener is replaced on each bind, so a tap reports the item currently bound
            // rather than one from an earlier use of this holder.
            binding.root.setOnClickListener { view ->
                onItemClick(item, view)
            }
        }

        private fun onItemClick(item: ContentPartitionModel, view: View) {
            listener(item)
        }



    }

    // Null or empty input gives "". Longer text keeps the first maxLength characters plus "...".
    // For example, 200 characters with a limit of 130 gives 133. Text of exactly maxLength is
    // returned unchanged.
    fun String?.truncate(maxLength: Int): String {
        var descPartition = this
        // Nếu descPartition null hoặc rỗng trả về trống
        if (descPartition.isNullOrEmpty()) {
            return ""
        }

        // Nếu độ dài vượt quá maxLength, cắt bớt ký tự
        if (descPartition.length > maxLength) {
            descPartition = descPartition.substring(0, maxLength) + "..."
        }

        return descPartition
    }

    // Corners are rounded twice: by outline clipping on API 21 and later, and by a RoundedCorners
    // transform on the image itself. Both use the _2sdp dimension as the radius.
    fun loadPoster(item: ContentPartitionModel, poster: String, view: CustomImageView) {
        var posterUrl = item.seriesPoster
        if (posterUrl.isNullOrEmpty()) {
            posterUrl = poster
        }
        val cornerRadius = context.resources.getDimension(R.dimen._2sdp)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.outlineProvider = RoundedOutlineProvider(cornerRadius)
            view.clipToOutline = true
        }

        val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
            .transform(
                RoundedCorners(
                    cornerRadius.toInt()
                )
            )

        // The placeholder shows while loading, and the result cross-fades in.
        Glide.with(view.context).applyDefaultRequestOptions(requestOptions)
            .load(posterUrl)
            .placeholder(drawable.placeholder_horizontal_view)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(PosterLoadListener(view, poster))
            .into(view)
    }

    override fun onBindViewHolder(holder: PartitionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartitionViewHolder {
        val binding = ItemPartitionBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // Only a viewType of -1 hides extraView. Any other type keeps the visibility set by the
        // layout.
        if (viewType == -1) {
            binding.extraView.visibility = View.GONE
        }
        return PartitionViewHolder(binding)
    }

    override fun submitList(list: MutableList<ContentPartitionModel>?) {
        // Copying into a new ArrayList gives ListAdapter a fresh instance, since it ignores a
        // resubmission of the same list. It also keeps later changes to the caller's list out of
        // the adapter.
        super.submitList(list?.let { ArrayList(it) })
    }


}
