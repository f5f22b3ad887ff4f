/*
 * Base for flow steps that show a list of text choices plus a note, on a RecyclerView whose rows
 * are text views built in code. Data may arrive before or after the views exist. showItems stores
 * texts and note in fields, and refresh pushes them to whichever views are present; onCreateView
 * calls refresh again once the views exist. Subclasses only decide what a chosen index means.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView

/**
 * A step of the registration flows that lists choices (payment method, package time, payment
 * channel) with a note under them; a click hands the chosen position to the subclass, back goes to
 * the previous step. The list may be filled before the step is shown.
 */
abstract class FlowListFragment : BaseLogFragment() {

    /**
     * Backing list read by ItemAdapter; it outlives the views, so items set early survive until
     * onCreateView.
     */
    private val items = mutableListOf<CharSequence>()
    private var note: CharSequence = ""
    private var listView: CustomVerticalGridView? = null
    private var messageView: CustomTextView? = null

    abstract fun onItemSelected(index: Int)

    /**
     * Replaces rather than appends: the old list and note are dropped, and an omitted note clears
     * the text under the list.
     */
    fun showItems(texts: List<CharSequence>, note: CharSequence = "") {
        items.clear()
        items.addAll(texts)
        this.note = note
        refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_product_prices_hst, container, false)
        listView = root.findViewById(R.id.recycler)
        messageView = root.findViewById(R.id.message)
        // The back button is optional in the layout (the ?. lookup). The click casts the host to
        // BaseProductExtraProductFlowActivity, so any other host throws ClassCastException.
        root.findViewById<View>(R.id.button_back)?.setOnClickListener {
            (activity() as BaseProductExtraProductFlowActivity).backManual()
        }
        listView?.adapter = ItemAdapter()
        // Called after the adapter is attached, so texts given to showItems before the view
        // existed appear.
        refresh()
        return root
    }

    private fun refresh() {
        listView?.adapter?.notifyDataSetChanged()
        messageView?.text = note
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Rows are built in code rather than inflated, so focus, background and padding are
            // all set here.
            val view = CustomTextView(parent.context).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                // The focused choice stands out as the flows' buttons do.
                background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.btn_focus_shape)
                setPadding(12, 4, 12, 4)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as CustomTextView).text = items[position]
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind time.
                // NO_POSITION, returned while the row is being removed, is ignored.
                val index = holder.absoluteAdapterPosition
                if (index != RecyclerView.NO_POSITION) onItemSelected(index)
            }
        }
    }
}
