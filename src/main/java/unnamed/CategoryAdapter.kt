/*
 * Shows category names in a RecyclerView list, styling each item's text by its checked flag and
 * whether its view has focus. Lists are diffed by CategoryDiffCallback on a background thread.
 * Each bind sets the starting style and installs focus and click listeners. A click reports the
 * view, the position captured at bind time and the item to the constructor's listener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.concurrent.Executors
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.data.models.CategoryModel

class CategoryAdapter(private val context: Context, private val listener: (View, Int, CategoryModel) -> Unit) :
    ListAdapter<CategoryModel, CategoryAdapter.CategoryViewHolder>(AsyncDifferConfig.Builder(CategoryDiffCallback())
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The inflated root must be a CustomTextView, because bind casts it.
        val binding = CategoryItemBinding2.inflate(LayoutInflater.from(context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun submitList(list: List<CategoryModel?>?) {
        // Copying into a new ArrayList gives ListAdapter a fresh list instance, so resubmitting
        // the same mutated list is still diffed and not ignored. A null list clears the adapter.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    inner class CategoryViewHolder(private val binding: CategoryItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryModel, position: Int) {
            val textView = binding.root as CustomTextView
            textView.apply {
                text = item.cateName
                // The four styles are: checked and focused, default weight with #ffffff; checked
                // and unfocused, bold #ea7a01; unchecked and focused, #000000; unchecked and
                // unfocused, #acacac.
                if (item.isChecked) {
                    if (itemView.isFocused) {
                        typeface = Typeface.DEFAULT
                        setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(Color.parseColor("#ea7a01"))
                    }
                } else {
                    if (itemView.isFocused) {
                        typeface = Typeface.DEFAULT
                        setTextColor(Color.parseColor("#000000"))
                    } else {
                        typeface = Typeface.DEFAULT
                        setTextColor(Color.parseColor("#acacac"))
                    }
                }
            }

            // The listener is replaced on every bind because holders are recycled. Gaining focus
            // always shows default #000000. Losing focus restores the checked or unchecked style.
            itemView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                textView.apply {
                    if (hasFocus) {
                        typeface = Typeface.DEFAULT
                        setTextColor(Color.parseColor("#000000"))
                    } else {
                        if (item.isChecked) {
                            typeface = Typeface.DEFAULT_BOLD
                            setTextColor(Color.parseColor("#ea7a01"))
                        } else {
                            typeface = Typeface.DEFAULT
                            setTextColor(Color.parseColor("#acacac"))
                        }
                    }
                }
            }

            itemView.setOnClickListener {
                listener(it, position, item)
            }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }
}
