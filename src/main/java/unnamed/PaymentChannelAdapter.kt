/*
 * Binds a list of payment channels into RecyclerView rows, each inflated from a data-binding
 * layout. Tapping a row reports its adapter position to the listener. A row whose channel has no
 * description gets its root layout centered vertically.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.data.models.PaymentChannelModelV3

class PaymentChannelAdapter(
    private val context: Context,
    private val channels: List<PaymentChannelModelV3.Channel>,
    val listener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<PaymentChannelAdapter.ChannelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding =
            ItemPaymentChannelBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChannelViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        // True only for the row at index size - 1, for example index 2 in a list of three
        // channels.
        val isLastItem = holder.absoluteAdapterPosition == channels.size - 1
        holder.init(channels[position], isLastItem)
    }

    inner class ChannelViewHolder(val binding: ItemPaymentChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun init(item: PaymentChannelModelV3.Channel, isLastItem: Boolean) {
            binding.model = item
            if (!item.description.isNullOrEmpty()) {
                binding.descriptionView.text = item.description.toHtml()
            } else {
                // With no description, the root layout is centered vertically in its
                // RelativeLayout parent. The cast expects exactly that parent layout type.
                val params = binding.rootLayout.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                binding.rootLayout.layoutParams = params
            }
            // The position is read when the click happens, not when the row is bound, so it
            // reflects any moves since binding.
            itemView.setOnClickListener { listener.invoke(absoluteAdapterPosition) }
        }
    }
}
