/*
 * Base RecyclerView adapter for lists diffed by DiffUtil. submitList copies each list and hands
 * the copy to ListAdapter, which diffs it on the adapter's own background thread. onBindViewHolder
 * binds the item at the position to its BindingViewHolder with the adapter's context, and sets a
 * click listener that resolves the holder's position at click time. dispatchItemClick then looks
 * up that item and hands it to the subclass's onItemClicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Base list adapter that binds each item to its holder and reports item clicks.
 */
abstract public class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Context context;

    public ItemListAdapter(
            @NonNull Context context,
            @NonNull DiffUtil.ItemCallback<T> diffUtil) {
        // Diffs run on one background thread per adapter, so successive submissions are diffed one
        // at a time off the main thread.
        super(new AsyncDifferConfig.Builder<T>(diffUtil)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.context = context;
    }

    @Override
    public void submitList(@Nullable final List<T> list) {
        // A copy is submitted, so the caller can change or resubmit its own list and still get a
        // fresh diff; null clears the list.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    abstract public void onItemClicked(@NonNull T item);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Every holder this adapter creates must be a BindingViewHolder, or this cast throws.
        ((BindingViewHolder) holder).bind(context, getItem(position));
        // The current position is read from the holder and looked up when the view is clicked.
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind time, because later
            // inserts or removals move the holder without rebinding it; NO_POSITION means the
            // holder is being removed or has no layout yet since the data changed.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                dispatchItemClick(ItemListAdapter.this, current, view);
            }
        });
    }

    public final Context getContext() {
        return context;
    }

    public static final <T> void dispatchItemClick(ItemListAdapter<T, ?> adapter, int position, View view) {
        // getItem reads the current list, so the position must come from the list the adapter is
        // showing.
        adapter.onItemClicked(adapter.getItem(position));
    }
}
