/*
 * Shows banner data items in a RecyclerView, loading each poster with Glide and reporting an
 * impression through the context once the image is ready. Taps are passed to the onBannerClick
 * callback. Lists are diffed on a dedicated single background thread. Whole-item equality decides
 * both identity and content, so a banner with any changed field is treated as a different item.
 * submitList copies the incoming list before diffing.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.data.models.TvcBannerModel

class BannerAdapter(
    private val context: Context,
    private val onBannerClick: (TvcBannerModel.Banner.Data) -> Unit,
) : ListAdapter<TvcBannerModel.Banner.Data, BannerAdapter.BannerViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<TvcBannerModel.Banner.Data>() {
        /**
         * Identity is full equality, so an edited banner is animated as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: TvcBannerModel.Banner.Data,
            newItem: TvcBannerModel.Banner.Data,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TvcBannerModel.Banner.Data,
            newItem: TvcBannerModel.Banner.Data,
        ) = oldItem == newItem
    }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    inner class BannerViewHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Logs an impression once the banner image has been loaded
        inner class BannerImageLoadListener(
            private val adapter: BannerAdapter,
            private val item: TvcBannerModel.Banner.Data,
        ) : RequestListener<Drawable> {
            /**
             * The failure is only logged and no impression is sent; returning false lets Glide
             * still deliver the failure to the target.
             */
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                Log.d("TVC_LOADIMAGE", "Load image failed")
                return false
            }

            /**
             * Returning false lets Glide still set the drawable on the view. A null bannerId is
             * reported as "0". This runs for every successful load, so rebinding the same item can
             * log another impression.
             */
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                adapter.context.submitLogBehaviourTvcBanner(LogBehaviourAction.IMPRESSED, (item.bannerId ?: 0).toString())
                return false
            }

        }

        private fun onItemClick(item: TvcBannerModel.Banner.Data, view: View) {
            onBannerClick(item)
        }

        /**
         * Called for each bind, including on recycled holders, so both the image request and the
         * click listener are replaced with ones for the new item.
         */
        fun bind(item: TvcBannerModel.Banner.Data) {
            val root = itemView
            val adapter = this@BannerAdapter
            // The image request goes into binding.bannerImage, so Glide replaces the request of a
            // recycled holder rather than stacking loads.
            Glide.with(adapter.context).load(item.imagePoster)
                .listener(BannerImageLoadListener(adapter, item)).into(binding.bannerImage)
            // Setting the listener again on each bind replaces the previous one, so a tap always
            // reports the item currently shown.
            root.setOnClickListener { v ->
                onItemClick(item, v)
            }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // attachToRoot is false because RecyclerView attaches the item view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemBannerBinding.inflate(inflater, parent, false)
        return BannerViewHolder(binding)
    }

    // Wrapping the list in a new ArrayList means later changes to the caller's list do not reach
    // the differ; null is passed through and clears the adapter.
    override fun submitList(list: List<TvcBannerModel.Banner.Data>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
