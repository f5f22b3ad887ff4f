/*
 * Renders a vertical list of home rows, each either a horizontal strip of categories or a titled
 * horizontal strip of content items. The outer ListAdapter diffs HomeRowItem lists on one
 * background thread. onCreateViewHolder builds each row's inner RecyclerView once, with its own
 * adapter and spacing. The holders' bind calls then only push the row's content list into that
 * inner adapter. Clicks are not handled here: the two callbacks are passed down to the inner
 * adapters.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import java.util.concurrent.Executors

class ContentRowAdapter5(
    private val context: Context,
    private val onCateClick: (String, CategoryModel, Int) -> Unit,
    private val onChannelClick: (ContentModel) -> Unit
) : ListAdapter<HomeRowItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<HomeRowItem>(object : DiffUtil.ItemCallback<HomeRowItem>() {
        /**
         * Both checks compare the row kind and the whole content list by equality, so a row whose
         * content changes counts as a different item rather than an updated one.
         */
        override fun areContentsTheSame(
            oldItem: HomeRowItem,
            newItem: HomeRowItem
        ): Boolean {
            return oldItem.isCategoryRow == newItem.isCategoryRow && oldItem.content == newItem.content
        }

        override fun areItemsTheSame(oldItem: HomeRowItem, newItem: HomeRowItem): Boolean {
            return oldItem.isCategoryRow == newItem.isCategoryRow && oldItem.content == newItem.content
        }
    }).setBackgroundThreadExecutor(
        Executors.newSingleThreadExecutor()
    ).build()
) {
    // Adds a right gap of the _14sdp dimension after every child of an inner strip; the other
    // sides keep what super set.
    private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = context.getResources().getDimension(R.dimen._14sdp).toInt()
        }
    }

    private inner class CategoryViewHolder(val binding: CategoryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the inner adapter made in onCreateViewHolder and only replaces its logo and list;
         * if the inner list holds some other adapter, binding stops without changing the row.
         */
        fun bind(item: HomeRowItem) {
            val adapter =
                binding.list.getAdapter() as? CategoryAdapter2 ?: return
            adapter.logo = item.logo
            adapter.submitList(item.content as MutableList<CategoryModel>)
        }
    }

    private inner class ContentRowViewHolder(val binding: ChannelRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the row title, then hands the row's content to the ChannelAdapter2 attached when
         * the holder was created.
         */
        fun bind(item: HomeRowItem) {
            binding.titleView.text = item.title
            val adapter =
                binding.recycler.getAdapter() as? ChannelAdapter2 ?: return
            adapter.submitList(item.content as MutableList<ContentModel>)
        }
    }

    // -1 marks a category row, 1 a content row
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isCategoryRow) -1 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(context)

        // Any view type other than -1 builds a content row. The inner adapter is set here rather
        // than in bind, so each recycled row keeps one inner adapter and later binds only submit
        // lists.
        return if (viewType == -1) {
            val ri = CategoryRowBinding
                .inflate(inflater, parent, false)
            ri.list.setHasFixedSize(true)
            ri.list.addItemDecoration(SpacingDecoration())
            ri.list.setAdapter(
                CategoryAdapter2(
                    context,
                    onCateClick
                )
            )
            CategoryViewHolder(ri)
        } else {
            val ti = ChannelRowBinding
                .inflate(inflater, parent, false)
            ti.recycler.setHasFixedSize(true)
            ti.recycler.addItemDecoration(SpacingDecoration())
            // Content strips keep up to 20 off-screen item views before recycling them.
            ti.recycler.setItemViewCacheSize(20)
            ti.recycler.setAdapter(
                ChannelAdapter2(
                    context,
                    onChannelClick
                )
            )
            ContentRowViewHolder(ti)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(getItem(position))

            is ContentRowViewHolder -> holder.bind(
               getItem(position)
            )
        }
    }


}
