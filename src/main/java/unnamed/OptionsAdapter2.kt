/*
 * Shows favourite-interest rows with a checked or unchecked icon and allows at most five to be
 * selected. A click only reports the bound position to onOptionListener. onSelectOption then
 * builds a toggled copy of currentList and submits it for background diffing. optionsSelected and
 * optionsSelectedString read the selection back from currentList.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.Executors

import vn.brivinia.mytvb2c.model.AccountProfileFavouriteModel

/**
 * Each adapter creates its own single-thread executor, so list diffs run off the main thread one
 * at a time.
 */
class OptionsAdapter2(
    private val context: Context,
    private val onOptionListener: (position: Int) -> Unit
) : ListAdapter<AccountProfileFavouriteModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(OptionDiffCallback())
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FavouriteItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(private val binding: FavouriteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: AccountProfileFavouriteModel, position: Int) {
            binding.model = item
            binding.checkedIcon.isVisible = item.isSelected == true
            binding.uncheckedIcon.isGone = item.isSelected != true
            binding.root.setOnClickListener {
                this@OptionViewHolder.onOptionClick(this@OptionsAdapter2, position, it)
            }
        }

        fun onOptionClick(adapter: OptionsAdapter2, position: Int, v: View) {
            adapter.onOptionListener(position)
        }
    }

    fun onSelectOption(position: Int) {
        // Items are copied so the objects already held in currentList are not changed before the
        // differ compares old and new.
        val copyList = currentList.mapIndexed { index, item ->
            val new = item.copy()
            if (position == index) {
                if (new.isSelected == true) {
                    new.isSelected = !new.isSelected!!
                } else {
                    // An unselected row becomes selected only while fewer than five are selected,
                    // so a sixth tap leaves it unchanged; deselecting has no limit.
                    if (optionsSelected.size < 5) new.isSelected = true
                }
            }
            new
        }
        submitList(copyList)
    }

    override fun submitList(list: List<AccountProfileFavouriteModel>?) {
        // Wrapping the list in a new ArrayList gives a fresh instance on every submit, because
        // ListAdapter ignores a list object it already holds.
        super.submitList(list?.let { ArrayList(it) })
    }

    val optionsSelected
        get() = currentList.toList().filter { it.isSelected == true }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    val optionsSelectedString: String
        get() {
            var result = ""
            // Joins the interestIds of selected items with commas, so ids 3 and 7 give "3,7".
            currentList.toList().filter { it.isSelected == true }.forEachIndexed { _, item ->
                result += if (result.isEmpty()) item.interestId else "," + item.interestId
            }
            return result
        }
}
