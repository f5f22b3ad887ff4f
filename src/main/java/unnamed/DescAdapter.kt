/*
 * Lists DataInfo entries as rows of text, with each row's value passed through toHtml. As a
 * ListAdapter, it takes new lists through submitList and lets DiffUtil work out which rows to add,
 * remove or move.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.DataInfo

/**
 * The description rows under the package table of ChoosePackageFragment: each DataInfo value is
 * shown as HTML text (the "final" row is the operation info the fragment appends last). The tree
 * holds no row layout for it, so the row is a plain text view built in code.
 */
class DescAdapter(private val context: Context) :
    ListAdapter<DataInfo, DescAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DataInfo>() {
        /**
         * Both checks use equality, so an entry whose fields change counts as one row removed and
         * another inserted, not as one row updated.
         */
        override fun areItemsTheSame(oldItem: DataInfo, newItem: DataInfo) = oldItem == newItem
        override fun areContentsTheSame(oldItem: DataInfo, newItem: DataInfo) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is the TextView itself: full width, height wrapping its text, in the text_gray_1
        // colour.
        val text = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextColor(ContextCompat.getColor(context, R.color.text_gray_1))
        }
        return ViewHolder(text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = getItem(position).value.toHtml()
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
