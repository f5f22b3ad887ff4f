package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R

/**
 * The year picker of TransactionHistoryFragment (tag "SelectYearDialog"): one row per year; picking
 * a row hands the year to the listener and closes the dialog. With no years it shows layoutNoData.
 */
class DialogHandler() : BaseDialogFragment<SelectYearDialogBinding>() {

    // The years travel in the arguments, so a list the framework makes again (a rotation) shows them too.
    private val years: List<String> by lazy { requireArguments().getStringArrayList("years").orEmpty() }

    constructor(years: List<String>) : this() {
        arguments = bundleOf("years" to ArrayList(years))
    }

    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun layoutId(): Int = R.layout.dialog_select_year

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound directly: dialog_select_year tags its close button binding_1, the slot
        // SelectYearDialogBinding maps by tag.
        val view = inflater.inflate(layoutId(), container, false)
        setBinding(SelectYearDialogBinding(null, view))
        return binding.root
    }

    override fun setupViews() {
        // Made again by the framework (a rotation), the list has lost its listener: it closes, and
        // "Chọn năm" opens it anew.
        if (listener == null && years.isNotEmpty()) dismiss()
        binding.setDialog(this)
        binding.layoutNoData.visibility = if (years.isEmpty()) View.VISIBLE else View.GONE
        binding.rvSelectYear.adapter = YearAdapter()
        binding.rvSelectYear.requestFocus()
    }

    private inner class YearAdapter : RecyclerView.Adapter<YearAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            view.isFocusable = true
            view.setTextColor(android.graphics.Color.WHITE)
            view.setBackgroundResource(R.drawable.background_item_device_list_selector)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val year = years[position]
            holder.text.text = year
            holder.text.setOnClickListener {
                listener?.invoke(year)
                dismiss()
            }
        }

        override fun getItemCount(): Int = years.size
    }
}
