/*
 * RecyclerView list adapter for TeleConferenceHomeModel items, each inflated from
 * ItemConferenceTvBinding. Diffing runs on a single background thread that each adapter creates.
 * Items count as the same when their ids are equal, and as unchanged when their posters are equal.
 * Every created view gets a focus listener that forwards to one shared
 * CustomBrowseItemFocusHighlight. Binding sets the model and a click listener that passes the item
 * to the function given at construction. submitList copies the incoming list before the differ
 * sees it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.TeleConferenceHomeModel;
import vn.brivinia.mytvb2c.widget.leanback.CustomBrowseItemFocusHighlight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeleConferenceAdapter extends ListAdapter {
    public final Context context;
    public final Function1 itemClickListener;
    public final CustomBrowseItemFocusHighlight focusHighlight;

    public TeleConferenceAdapter(Context ctx, Function1 listener) {
        // The untyped overrides cast both items and delegate to the typed overloads below, so a
        // list holding any other type fails with ClassCastException during diffing.
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return areContentsTheSame((TeleConferenceHomeModel) oldItem, (TeleConferenceHomeModel) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return areItemsTheSame((TeleConferenceHomeModel) oldItem, (TeleConferenceHomeModel) newItem);
            }

            public boolean areContentsTheSame(TeleConferenceHomeModel oldItem, TeleConferenceHomeModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Only the poster is compared, so two items with equal ids and posters are not
                // rebound even if other fields differ.
                return Intrinsics.areEqual(oldItem.getPoster(), newItem.getPoster());
            }

            public boolean areItemsTheSame(TeleConferenceHomeModel oldItem, TeleConferenceHomeModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // areEqual treats two null ids as equal, so id-less items count as the same item.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.context = ctx;
        this.itemClickListener = listener;
        this.focusHighlight = new CustomBrowseItemFocusHighlight(3, false);
    }

    /**
     * Static body of the focus lambda, which receives the adapter explicitly and forwards the view
     * and focus state to the shared highlight.
     */
    public static void handleFocusChange$lambda$0(TeleConferenceAdapter adapter, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.focusHighlight.onItemFocused(view, hasFocus);
    }

    @Override
    public TeleConferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemConferenceTvBinding binding = ItemConferenceTvBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        TeleConferenceViewHolder holder = new TeleConferenceViewHolder(binding);
        TeleConferenceAdapter teleConferenceAdapter = this;
        // The listener is set once per holder rather than per bind, because it depends only on the
        // adapter and the view.
        binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> handleFocusChange$lambda$0(teleConferenceAdapter, view, hasFocus));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw-typed override to the typed overload.
        onBindViewHolder((TeleConferenceAdapter.TeleConferenceViewHolder) holder, position);
    }

    public void onBindViewHolder(TeleConferenceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is looked up by the holder's absolute adapter position rather than by the
        // position argument.
        Object item = getItem(holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.absoluteAdapterPosition)");
        holder.bind((TeleConferenceHomeModel) item);
    }

    public final class TeleConferenceViewHolder extends RecyclerView.ViewHolder {
        public final ItemConferenceTvBinding binding;

        public TeleConferenceViewHolder(ItemConferenceTvBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Static body of the click lambda, which hands the bound item to the adapter's listener.
         */
        public static void onItemClick$lambda$0(TeleConferenceAdapter adapter, TeleConferenceHomeModel item, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            adapter.itemClickListener.invoke(item);
        }

        public final void bind(TeleConferenceHomeModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setModel(item);
            // The listener is replaced on every bind, so a recycled view reports the item it now
            // shows, not an earlier one.
            this.itemView.setOnClickListener((View.OnClickListener) view -> onItemClick$lambda$0(TeleConferenceAdapter.this, item, view));
        }
    }

    @Override
    public void submitList(List list) {
        // AsyncListDiffer skips a list that is the same object it already holds, so the copy lets
        // a mutated list that is resubmitted still be diffed; null clears the list.
        super.submitList(list != null ? new ArrayList(list) : null);
    }
}
