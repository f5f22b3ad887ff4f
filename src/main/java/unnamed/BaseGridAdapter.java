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
abstract public class BaseGridAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Context context;

    public BaseGridAdapter(
            @NonNull Context context,
            @NonNull DiffUtil.ItemCallback<Object> diffUtil) {
        // Diffs run on one background thread per adapter, so successive submissions are diffed one
        // at a time off the main thread.
        super(new AsyncDifferConfig.Builder<>(diffUtil)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.context = context;
    }

    @Override
    public void submitList(@Nullable final List<Object> list) {
        // A copy is submitted, so the caller can change or resubmit its own list and still get a
        // fresh diff; null clears the list.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    abstract public void onItemClicked(@NonNull Object item);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates must be a BindingViewHolder, or this cast throws.
        onBindViewHolder((BindingViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull final BindingViewHolder holder, int position) {
        holder.bind(context, getItem(position));
        // The position is captured at bind time and looked up again when the view is clicked.
        holder.view.setOnClickListener(view -> dispatchItemClick(BaseGridAdapter.this, position, view));
    }

    public final Context getContext() {
        return context;
    }

    public static final void dispatchItemClick(BaseGridAdapter adapter, int position, View view) {
        adapter.onItemClicked(adapter.getItem(position));
    }
}
