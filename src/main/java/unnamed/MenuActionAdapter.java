/*
 * RecyclerView list adapter for player menu actions, each row showing an icon, a title and an
 * optional progress bar. New lists are diffed on a single background thread: items match by id,
 * and their contents are compared on the fields a row shows. Rows are inflated from
 * ItemMenuActionBinding, and a click passes the bound item to the listener given at construction.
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

import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.DetailPlayerMenuActionModel;
import kotlin.jvm.internal.Intrinsics;

public final class MenuActionAdapter extends ListAdapter {
    public final Context context;
    /**
     * Receives the clicked model from each row's click handler.
     */
    public final ItemListener listener;

    public MenuActionAdapter(Context context, ItemListener listener) {
        // The differ config comes from a static helper because super must run before any other
        // statement in the constructor.
        super(createDifferConfig());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    // Items match by id and have the same contents when their title, icon and progress are equal
    private static AsyncDifferConfig createDifferConfig() {
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                DetailPlayerMenuActionModel model = (DetailPlayerMenuActionModel) newItem;
                DetailPlayerMenuActionModel old = (DetailPlayerMenuActionModel) oldItem;
                // Every field that bind shows counts, so a change to any of them rebinds the item.
                return Intrinsics.areEqual(old.getTitle(), model.getTitle())
                        && old.getIcon() == model.getIcon()
                        && old.getCurrentPositionMs() == model.getCurrentPositionMs()
                        && old.getDurationMs() == model.getDurationMs();
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                DetailPlayerMenuActionModel model = (DetailPlayerMenuActionModel) newItem;
                // Identity is the id alone, so an item whose title changes is updated in place
                // rather than removed and inserted again.
                return ((DetailPlayerMenuActionModel) oldItem).getId() == model.getId();
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build();
        Intrinsics.checkNotNullExpressionValue(config, "crossinline areItemsTheS\u2026cutor())\n        .build()");
        return config;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwards the raw override to the typed overload; the cast holds because
        // onCreateViewHolder only creates MenuActionViewHolder.
        onBindViewHolder((MenuActionViewHolder) holder, position);
    }

    public void onBindViewHolder(MenuActionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((DetailPlayerMenuActionModel) item);
    }

    @Override
    public MenuActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false, since the RecyclerView attaches the row itself.
        ItemMenuActionBinding binding = ItemMenuActionBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new MenuActionViewHolder(binding);
    }

    public final class MenuActionViewHolder extends RecyclerView.ViewHolder {
        public final ItemMenuActionBinding binding;

        public MenuActionViewHolder(ItemMenuActionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(DetailPlayerMenuActionModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.iconImage.setImageResource(item.getIcon());
            binding.titleView.setText(item.getTitle());
            // The bar shows only when both position and duration are positive, so an item that has
            // not started or has no known length hides it.
            if (item.getCurrentPositionMs() > 0L && item.getDurationMs() > 0L) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Milliseconds become whole seconds before the int cast, e.g. 90500 of 5400000 ms
                // gives progress 90 of max 5400, which keeps long durations inside int range.
                binding.progressBar.setMax((int) (item.getDurationMs() / 1000L));
                binding.progressBar.setProgress((int) (item.getCurrentPositionMs() / 1000L));
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener(view -> listener.invoke(item));
        }
    }
}
