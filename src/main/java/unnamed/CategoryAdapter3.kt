/*
 * A RecyclerView adapter that shows each CategoryModel as one text row, styles it by checked and
 * focus state, and reports clicks with the row position and item. onCreateViewHolder inflates a
 * CategoryItemBinding2, and onBindViewHolder passes data[position] to bind. bind sets the text,
 * applies the starting style and installs the focus and click listeners for that item. There are
 * three styles: a focused row is plain black, a checked row without focus is bold orange, and any
 * other row is plain grey.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.data.models.CategoryModel

class CategoryAdapter3(
    private val context: Context,
    var data: List<CategoryModel>,
    private val listener: (position: Int, item: CategoryModel) -> Unit
) :
    RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: CategoryItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryModel) {
            // The binding root is cast directly, so a layout whose root is not a CustomTextView
            // fails here with a ClassCastException.
            val txt = binding.root as CustomTextView
            txt.text = item.cateName

            // Focus is checked after isChecked but still wins: a checked row that has focus gets
            // the same plain black style as an unchecked focused row.
            when {
                item.isChecked -> {
                    if (itemView.isFocused) {
                        txt.typeface = Typeface.DEFAULT
                        txt.setTextColor(Color.parseColor("#000000"))
                    } else {
                        txt.typeface = Typeface.DEFAULT_BOLD
                        txt.setTextColor(Color.parseColor("#ea7a01"))
                    }
                }
                itemView.isFocused -> {
                    txt.typeface = Typeface.DEFAULT
                    txt.setTextColor(Color.parseColor("#000000"))
                }
                else -> {
                    txt.typeface = Typeface.DEFAULT
                    txt.setTextColor(Color.parseColor("#acacac"))
                }
            }

            // bind runs only when a row is rebound, so this listener applies the same three styles
            // on every focus change. Each bind replaces the listener, so it always captures the
            // row's current item.
            itemView.setOnFocusChangeListener { v, hasFocus ->
                when {
                    hasFocus -> {
                        txt.typeface = Typeface.DEFAULT
                        txt.setTextColor(Color.parseColor("#000000"))
                    }
                    item.isChecked -> {
                        txt.typeface = Typeface.DEFAULT_BOLD
                        txt.setTextColor(Color.parseColor("#ea7a01"))
                    }
                    else -> {
                        txt.typeface = Typeface.DEFAULT
                        txt.setTextColor(Color.parseColor("#acacac"))
                    }
                }
            }
            itemView.setOnClickListener {
                // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
                // being removed, and the listener receives that value unchanged.
                listener.invoke(absoluteAdapterPosition, item)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(
          CategoryItemBinding2.inflate(
                     LayoutInflater.from(context), parent, false
                )
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(data[position])
    }


    override fun getItemCount() = data.size
}
