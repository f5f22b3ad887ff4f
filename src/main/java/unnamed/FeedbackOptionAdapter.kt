/*
 * Renders a shared, mutable list of feedback choices as rows and leaves selection to the caller. A
 * click only reports the choice, and a row's state changes only when onSelectOption rewrites each
 * model's selected flag. Row drawing and countOptionsSelected both read those same flags, so the
 * adapter keeps no selection state of its own.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.OptionFeedbackModel

/**
 * The choices of FeedbackDialogFragment's question, one row (FeedbackBinding) each, the selected
 * one drawn selected. A click hands the choice and its position to onOptionClick; the dialog then
 * calls onSelectOption. Works on the dialog's own list, so the selection is seen by both.
 */
class FeedbackOptionAdapter(
    private val context: Context,
    private val options: MutableList<OptionFeedbackModel?>,
    private val onOptionClick: (OptionFeedbackModel, Int) -> Unit
) : RecyclerView.Adapter<FeedbackOptionAdapter.OptionViewHolder>() {

    class OptionViewHolder(val binding: FeedbackBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /** How many choices are selected (the dialog's Send needs at least one). */
    val countOptionsSelected: Int
        get() = options.count { it?.isSelected() == true }

    /** Single choice: selects the choice whose id is [id] and clears the others. */
    fun onSelectOption(id: String, position: Int) {
        // Every entry is rewritten, so the previous choice is cleared in the same pass, and ids
        // are compared as strings. For example, ids 1, 2, 3 with id "2" leave only the second
        // selected.
        options.forEach { it?.setSelected(it.id.toString() == id) }
        // All rows are redrawn because the old selection may be on any row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feedback_option, parent, false)
        return OptionViewHolder(FeedbackBinding(DataBindingUtil.getDefaultComponent(), view))
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // Null slots count in getItemCount but get no text, state or click listener.
        val option = options[position] ?: return
        holder.binding.txtMessageFeedback.text = option.feedBackText
        holder.binding.getRoot().isSelected = option.isSelected()
        holder.binding.getRoot().setOnClickListener { onOptionClick(option, position) }
    }

    override fun getItemCount(): Int = options.size
}
