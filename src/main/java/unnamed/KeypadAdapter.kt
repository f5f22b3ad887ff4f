/*
 * Renders each key string as a centred CustomTextView built in code, styled with the background
 * and text colour the adapter was created with, and calls onKeyClick with the key's text when
 * clicked. submitList drives the content, and DiffUtil compares keys by their text.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * The keys of the numeric keypad: each key shows its digit on the given background and text
 * color, and a click reports the digit.
 */
class KeypadAdapter(
    private val backgroundRes: Int,
    private val textColorRes: Int,
    private val onKeyClick: (String) -> Unit
) : ListAdapter<String, KeypadAdapter.KeyViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Identity is the text itself, so two equal keys count as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    class KeyViewHolder(val keyView: CustomTextView) : RecyclerView.ViewHolder(keyView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder {
        val keyView = CustomTextView(parent.context)
        keyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        keyView.gravity = Gravity.CENTER
        /**
         * Converts 40dp to pixels: at density 2.0 the minimum width is 80 px, and at 1.5 it is 60.
         */
        keyView.minWidth = (40 * parent.resources.displayMetrics.density).toInt()
        keyView.isFocusable = true
        keyView.isClickable = true
        keyView.setBackgroundResource(backgroundRes)
        keyView.setTextColor(ContextCompat.getColor(parent.context, textColorRes))
        return KeyViewHolder(keyView)
    }

    override fun onBindViewHolder(holder: KeyViewHolder, position: Int) {
        val key = getItem(position)
        holder.keyView.text = key
        // Set on every bind so that a recycled view reports its new key, not the old one.
        holder.keyView.setOnClickListener { onKeyClick(key) }
    }
}
