/*
 * Shows a vertical list of category rows, each with a title and its own horizontal grid of content
 * backed by a nested adapter. A row's posterLayout is its view type, and it picks both the layout
 * and the nested adapter class when the holder is built. bind later casts the nested adapter on
 * the same value, so the two switches must stay in step. Row lists are diffed on one background
 * thread, and one focus handler per grid opens the left menu or wraps from the last item to the
 * first. All grids share the wrap timer.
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
import com.intuit.sdp.R.dimen
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2

class VodRowAdapter(
    private val context: Context,
    private val focusListener: (View, Boolean) -> Unit,
    private val listenerContent: (HomeVodModelV2?, Int, Int, ContentModel) -> Unit,
    private val showMenuLeftListener: () -> Unit
) : ListAdapter<HomeVodModelV2, VodRowAdapter.RowViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<HomeVodModelV2>() {
        override fun areItemsTheSame(oldItem: HomeVodModelV2, newItem: HomeVodModelV2): Boolean {
            // Rows are matched by category id alone, so a renamed category stays the same row.
            return oldItem.cateId == newItem.cateId
        }

        override fun areContentsTheSame(oldItem: HomeVodModelV2, newItem: HomeVodModelV2): Boolean {
            // Only the name and item count are compared: a row whose items change but keep the
            // same count is not rebound, so its nested list is not resubmitted.
            return oldItem.cateName == newItem.cateName && oldItem.data?.size == newItem.data?.size
        }
    }).setBackgroundThreadExecutor(
        Executors.newSingleThreadExecutor()
    ).build()
) {

    // Every child of a grid gets a right gap of one _6sdp dimension, whatever the view type.
    inner class SpacingDecoration(
        val viewType: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The dimension is read from resources on each call and truncated to whole pixels.
            outRect.right = context.resources.getDimension(dimen._6sdp).toInt()
        }
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val layout = LayoutInflater.from(context)
        val holder: RowViewHolder
        val recyclerView: CustomHorizontalGridView
        // Each holder gets its nested adapter once, here, and keeps it when recycled. Only rows
        // with the same posterLayout reuse it, because getItemViewType returns that value.
        when (viewType) {
            SectionType.TOPTEN_KID.value -> {
                val view = layout.inflate(R.layout.layout_row_content_kid, parent, false)
                holder = RowViewHolder(view)
                recyclerView = view.findViewById(R.id.recycler)
                // The top-ten adapter's callback already has the right types, so it is forwarded
                // as is.
                recyclerView.adapter = TopTenKidRowAdapter(
                    context,
                    { view, topPosition, rowPosition, content ->
                        listenerContent.invoke(view, topPosition, rowPosition, content)
                    },
                    focusListener
                )
            }
            SectionType.CHANNEL_KID.value -> {
                val view = layout.inflate(R.layout.layout_row_content_kid, parent, false)
                holder = RowViewHolder(view)
                recyclerView = view.findViewById(R.id.recycler)
                recyclerView.adapter = ContentRowAdapter(
                    context,
                    viewType,
                    { view, topPosition, rowPosition, content ->
                        listenerContent.invoke(view as HomeVodModelV2?, topPosition as Int, rowPosition as Int, content as ContentModel)
                    },
                    focusListener
                )
            }
            SectionType.VERTICAL.value -> {
                val view = layout.inflate(R.layout.layout_row_content_vertical, parent, false)
                holder = RowViewHolder(view)
                recyclerView = view.findViewById(R.id.recycler)
                recyclerView.adapter = ContentRowAdapter(
                    context,
                    viewType,
                    { view, topPosition, rowPosition, content ->
                        listenerContent.invoke(view as HomeVodModelV2?, topPosition as Int, rowPosition as Int, content as ContentModel)
                    },
                    focusListener
                )
            }
            else -> {
                val view = layout.inflate(R.layout.layout_row_content, parent, false)
                holder = RowViewHolder(view)
                recyclerView = view.findViewById(R.id.recycler)
                recyclerView.adapter = ContentRowAdapter(
                    context,
                    viewType,
                    { view, topPosition, rowPosition, content ->
                        listenerContent.invoke(view as HomeVodModelV2?, topPosition as Int, rowPosition as Int, content as ContentModel)
                    },
                    focusListener
                )
            }
        }

        recyclerView.addItemDecoration(
            SpacingDecoration(viewType)
        )
        recyclerView.setHasFixedSize(true)
        // Up to 20 off-screen item views per grid are kept ready before they are recycled.
        recyclerView.setItemViewCacheSize(20)
        attachFocusDirectionListener(recyclerView)
        return holder
    }

    private fun attachFocusDirectionListener(recyclerView: CustomHorizontalGridView) {
        recyclerView.setOnFocusDirectionListener { customHorizontalGridView, direction ->
            when (direction) {
                View.FOCUS_LEFT -> {
                    // Pressing left on the first item opens the left menu and consumes the key, so
                    // focus does not leave the grid.
                    if (customHorizontalGridView.selectedPosition == 0) {
                        showMenuLeftListener.invoke()
                        return@setOnFocusDirectionListener true
                    }
                }
                View.FOCUS_RIGHT -> {
                    // Moving right past the last item wraps back to the first one
                    if (customHorizontalGridView.adapter != null && customHorizontalGridView.adapter!!.itemCount > 1 &&
                        customHorizontalGridView.selectedPosition == customHorizontalGridView.adapter!!.itemCount - 1 &&
                        System.currentTimeMillis() - lastDirectionTime > 1000
                    ) {
                        // Posting runs the jump and refocus after the current key event is
                        // handled.
                        customHorizontalGridView.post {
                            customHorizontalGridView.setSelectedPositionSmooth(0)
                            customHorizontalGridView.requestFocus()
                        }
                        return@setOnFocusDirectionListener true
                    }
                    lastDirectionTime = System.currentTimeMillis()
                }
            }
            // Unconsumed directions fall through to the grid's normal focus search.
            return@setOnFocusDirectionListener false
        }
    }

    // This is shared by every row's grid and starts at construction, so no grid wraps in the
    // adapter's first second.
    private var lastDirectionTime = System.currentTimeMillis()
    override fun getItemViewType(position: Int): Int {
        return getItem(position).posterLayout
    }

    inner class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(rowInfo: HomeVodModelV2) {
            val textView = itemView.findViewById<CustomTextView>(R.id.title)
            val recyclerView = itemView.findViewById<CustomHorizontalGridView>(R.id.recycler)
            textView.text = rowInfo.cateName
            when (rowInfo.posterLayout) {
                SectionType.TOPTEN_KID.value -> {
                    val rowAdapter = recyclerView.adapter as TopTenKidRowAdapter
                    // The nested adapter gets this row's position and model before its items are
                    // submitted.
                    rowAdapter.setRow(absoluteAdapterPosition)
                    rowAdapter.setRowInfo(rowInfo)
                    rowAdapter.submitList(rowInfo.data)
                }
                SectionType.CHANNEL_KID.value -> {
                    val rowAdapter = recyclerView.adapter as ContentRowAdapter
                    rowAdapter.setRow(absoluteAdapterPosition)
                    rowAdapter.setRowInfo(rowInfo)
                    rowAdapter.submitList(rowInfo.data)
                }
                else -> {
                    val rowAdapter = recyclerView.adapter as ContentRowAdapter
                    rowAdapter.setRow(absoluteAdapterPosition)
                    rowAdapter.setRowInfo(rowInfo)
                    rowAdapter.submitList(rowInfo.data)
                }
            }
        }
    }

    override fun submitList(list: MutableList<HomeVodModelV2>?) {
        // ListAdapter ignores a list that is the same instance as its current one. Copying means
        // each call is diffed, and later changes to the caller's list do not alter the adapter's
        // list. A null list stays null.
        super.submitList(list?.let { ArrayList<HomeVodModelV2>(it) })
    }
}
