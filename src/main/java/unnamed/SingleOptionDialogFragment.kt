/*
 * Dialog that lists single-choice options taken from the "data" argument, with the checked one
 * marked. A click moves the check mark, refreshing only the old and new rows, then reports the
 * choice. When onOptionSelected is set, it gets the id and the dialog stays open. When it is not
 * set, the target fragment receives the id and title through onActivityResult and the dialog is
 * dismissed. The window is half the screen wide.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.SingleOption

class SingleOptionDialogFragment2 : BaseDialogFragment5() {

    /**
     * When null, clicks are reported to targetFragment instead.
     */
    private var onOptionSelected: ((String) -> Unit)? = null
    private var rootView: View? = null

    /**
     * Filled only while empty, so another onCreate on the same instance does not append
     * duplicates.
     */
    private val options = ArrayList<SingleOption>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (options.isEmpty()) {
            // Falls back to an empty list when the argument is absent.
            val data = getParcelableArrayListByKey("data", ArrayList<SingleOption>())
            options.addAll(data)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return Dialog(requireContext()).also { dialog ->
            dialog.setContentView(layout)
            dialog.window?.let { window ->
                window.setLayout(resources.displayMetrics.widthPixels * 5 / 10, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated once and reused on later calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_single_option, container, false)
            setupView()
        }
        return rootView!!
    }

    private fun setupView() {
        // Without the recycler there is nothing to set up.
        val recyclerView: RecyclerView = rootView?.findViewById(R.id.recycler) ?: return
        recyclerView.setHasFixedSize(true)
        val adapter = OptionAdapter()
        // The first checked option seeds both positions; if the result is -1, no row shows the
        // check, and the first click has no old row to refresh.
        val selectedIndex = options.findIndex { it.isChecked }
        adapter.setSelectedItemPos(selectedIndex)
        recyclerView.adapter = adapter
    }

    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

        /**
         * Stays 0 until setSelectedItemPos overrides it.
         */
        private var selectedPos: Int = 0
        private var lastSelectedPos: Int = 0

        override fun getItemCount(): Int {
            return options.size
        }

        fun setSelectedItemPos(position: Int) {
            selectedPos = position
            lastSelectedPos = position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val binding = SingleOptionItemBinding.inflate(LayoutInflater.from(activity()), parent, false)
            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val item = options[position]
            holder.bind(item)
        }

        inner class OptionViewHolder(
                val binding: SingleOptionItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: SingleOption) {
                binding.optionTitle.text = item.title
                // The check icon follows selectedPos, so rebinding a row is enough to update its
                // mark.
                if (absoluteAdapterPosition == selectedPos) {
                    binding.optionCheck.setImageResource(R.drawable.ic_check_selector)
                } else {
                    binding.optionCheck.setImageResource(R.drawable.ic_uncheck_selector)
                }
                // The last row loses its bottom margin.
                if (absoluteAdapterPosition == (options.size - 1)) {
                    val layoutParams = binding.optionContainer.layoutParams as RecyclerView.LayoutParams
                    layoutParams.bottomMargin = 0
                    binding.optionContainer.layoutParams = layoutParams
                }
                itemView.setOnClickListener {
                    // If selectedPos is 1 and row 3 is clicked, rows 3 and 1 are rebound and
                    // lastSelectedPos becomes 3.
                    selectedPos = absoluteAdapterPosition
                    notifyItemChanged(selectedPos)
                    if (lastSelectedPos == -1) {
                        lastSelectedPos = selectedPos
                    } else {
                        notifyItemChanged(lastSelectedPos)
                        lastSelectedPos = selectedPos
                    }
                    if (onOptionSelected == null) {
                        val intent = Intent()
                        intent.putExtra("id", item.id)
                        intent.putExtra("title", item.title)
                        // Needs a target fragment set by the caller; its request code is echoed
                        // back with RESULT_OK and an Intent holding id and title.
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                        dismiss()
                    } else {
                        // The callback gets only the id, and the dialog is not dismissed here.
                        onOptionSelected?.invoke(item.id)
                    }
                }
            }
        }
    }
}
