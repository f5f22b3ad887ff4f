/*
 * Shows payment methods in a ListAdapter whose diff matches rows by method id and rebinds them
 * when the name changes. The adapter alone holds the selection index. A click moves the index,
 * redraws the old and new rows so only one indicator shows, and then calls the callback with the
 * method and its position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel.Method

/**
 * The payment methods of ProductPaymentFragment, the counterpart of PriceAdapter: one row per
 * method with its name, the selected row marked, and clicks reported with the row position.
 */
class MethodAdapter(private val context: Context, private val onMethodClick: (Method, Int) -> Unit) :
    ListAdapter<Method, MethodAdapter.MethodViewHolder>(DIFF) {

    /** Row 0 shows as selected before any click, as ProductPaymentFragment preselects the first method. */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder =
        MethodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payment_method, parent, false))

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.method_name)
        private val indicator: View = view.findViewById(R.id.selected_indicator)

        fun bind(item: Method) {
            name.text = item.name
            // The indicator is decided at bind time from selectedPosition, so a row changes its
            // marking only when notifyItemChanged reaches it.
            indicator.visibility = if (absoluteAdapterPosition == selectedPosition) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = absoluteAdapterPosition
                // Both rows are redrawn: the old one to hide its indicator, the new one to show
                // it. For example, clicking row 2 while row 0 is selected redraws rows 0 and 2.
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onMethodClick(item, absoluteAdapterPosition)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Method>() {
            override fun areItemsTheSame(oldItem: Method, newItem: Method) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Method, newItem: Method) = oldItem.name == newItem.name
        }
    }
}
