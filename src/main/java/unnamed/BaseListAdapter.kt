/*
 * Subclasses supply only a layout id and a bind step. onCreateViewHolder inflates that layout into
 * a binding held by BindingViewHolder, and onBindViewHolder passes the list item at the position
 * to bind and then flushes the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are the data binding of layoutId(); each row is bound through
 * bind(binding, item, position). Items are compared with equals.
 */
abstract class BaseListAdapter<T : Any, B : ViewDataBinding> :
    ListAdapter<T, BaseListAdapter.BindingViewHolder<B>>(object : DiffUtil.ItemCallback<T>() {
        /**
         * Both checks use equals, so an item whose content changed counts as removed and
         * reinserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {

    class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    abstract fun layoutId(): Int

    abstract fun bind(binding: B, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId(), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        bind(holder.binding, getItem(position), position)
        // Applies the bound values now, so the row is measured with them rather than a frame
        // later.
        holder.binding.executePendingBindings()
    }
}
