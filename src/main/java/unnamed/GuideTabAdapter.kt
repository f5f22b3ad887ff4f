/*
 * Shows a fixed list of GuideModel tabs, using each model's check flag as the row's selected
 * state. The flag lives in the models the caller passed in, so a click here changes those same
 * objects.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.model.GuideModel
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * The category tabs of the support guide screen (GuideFragment). The checked category shows as
 * selected; clicking a tab checks it alone and reports it with its position.
 */
class GuideTabAdapter(
    val context: Context,
    private val items: List<GuideModel>,
    private val onClick: (GuideModel, Int) -> Unit
) : RecyclerView.Adapter<GuideTabAdapter.TabViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = CustomTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isFocusable = true
            isFocusableInTouchMode = true
            setBackgroundResource(vn.brivinia.mytvb2c.R.drawable.bg_menu_left_focus)
            // These padding values are pixels, as setPadding takes them.
            setPadding(12, 8, 12, 8)
        }
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.cateName.orEmpty()
        holder.text.isSelected = item.check
        holder.text.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // A holder no longer tied to a position reports NO_POSITION, and the click is then
            // ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Example with three tabs and a click on index 1: the flags become false, true, false,
            // so at most one tab stays checked.
            items.forEachIndexed { i, model -> model.check = i == pos }
            // Every row is rebound, because any of them may have just lost its check.
            notifyDataSetChanged()
            onClick(items[pos], pos)
        }
    }

    class TabViewHolder(val text: CustomTextView) : RecyclerView.ViewHolder(text)
}
