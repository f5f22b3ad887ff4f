/*
 * Shows VOD category rows in a RecyclerView: each row displays a category name, becomes bold while
 * focused, and reports clicks with its VodRowModel to the supplied clickListener. Lists are diffed
 * off the main thread by a single-thread executor, matching rows by category id and treating a row
 * as unchanged when its category name is equal.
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

import vn.brivinia.mytvb2c.data.models.VodRowModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VodRowAdapter5 extends ListAdapter<VodRowModel, VodRowAdapter5.VodRowViewHolder> {
    public final Context context;
    public final Function1 clickListener;

    public final class VodRowViewHolder extends RecyclerView.ViewHolder {
        public final VodRowBinding binding;

        // Bold the row title while the row has focus.
        public static final void onFocusChanged(VodRowViewHolder holder, View view, boolean hasFocus) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            if (hasFocus) {
                // Style 1 is Typeface.BOLD and 0 is NORMAL; a null typeface keeps the default
                // family with that style.
                holder.binding.label.setTypeface(null, 1);
            } else {
                holder.binding.label.setTypeface(null, 0);
            }
        }

        /**
         * Forwards the bound item to the adapter's clickListener; the item is captured when bind
         * runs, so it is the row's model at bind time.
         */
        public static final void onItemClicked(VodRowAdapter5 adapter, VodRowModel item, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            adapter.clickListener.invoke(item);
        }

        public VodRowViewHolder(VodRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the label from the category name and replaces both listeners on each bind, so a
         * recycled view reports the item it now shows rather than an earlier one.
         */
        public final void bind(final VodRowModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            final VodRowAdapter5 adapter = VodRowAdapter5.this;
            this.binding.label.setText(item.getCateName());
            view.setOnFocusChangeListener((focusedView, hasFocus) -> onFocusChanged(this, focusedView, hasFocus));
            view.setOnClickListener(clickedView -> onItemClicked(adapter, item, clickedView));
        }
    }

    public VodRowAdapter5(Context context, Function1 clickListener) {
        super(differConfig());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Item identity uses getCateId and content equality uses getCateName, the one field bind
     * displays; a row whose name changes is rebound in place instead of removed and inserted. Each
     * adapter creates its own single-thread executor here.
     */
    private static AsyncDifferConfig<VodRowModel> differConfig() {
        AsyncDifferConfig<VodRowModel> differConfig = new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<VodRowModel>() {
            @Override
            public boolean areContentsTheSame(VodRowModel oldItem, VodRowModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCateName(), newItem.getCateName());
            }

            @Override
            public boolean areItemsTheSame(VodRowModel oldItem, VodRowModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCateId(), newItem.getCateId());
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build();
        Intrinsics.checkNotNullExpressionValue(differConfig, "crossinline areItemsTheS…cutor())\n        .build()");
        return differConfig;
    }

    @Override
    public void onBindViewHolder(VodRowViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list last committed by the differ, so the position must be within
        // the current list.
        VodRowModel item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public VodRowViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        VodRowBinding binding = VodRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new VodRowViewHolder(binding);
    }
}
