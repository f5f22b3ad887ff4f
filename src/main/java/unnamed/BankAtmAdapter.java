/*
 * RecyclerView list adapter that shows bank or ATM entries and reports taps to a callback supplied
 * by the caller. Submitted lists are diffed on the adapter's own single background thread, using
 * the item callback defined in the constructor. onCreateViewHolder inflates a data-binding row,
 * onBindViewHolder hands the item at a position to ViewHolder.bind, and bind installs a click
 * listener that passes that item to onItemClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.BankATMModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BankAtmAdapter extends ListAdapter<BankATMModel, BankAtmAdapter.ViewHolder> {

    public final Function1 onItemClick;

    public BankAtmAdapter(Function1 callback) {
        // Two rows are the same entry when their bank codes match. Their contents count as
        // unchanged when the bank names match, so a change in any other field does not rebind that
        // row.
        super(new AsyncDifferConfig.Builder<BankATMModel>(new DiffUtil.ItemCallback<BankATMModel>() {
            @Override
            public boolean areItemsTheSame(BankATMModel oldItem, BankATMModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getBankCode(), newItem.getBankCode());
            }

            @Override
            public boolean areContentsTheSame(BankATMModel oldItem, BankATMModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getBankName(), newItem.getBankName());
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onItemClick = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BankATMModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BankAtmItemBinding2 inflate = BankAtmItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new ViewHolder(inflate);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final BankAtmItemBinding2 binding;

        public ViewHolder(BankAtmItemBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind(BankATMModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = this.itemView;
            binding.setItem(item);
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // item's data until the next frame.
            binding.executePendingBindings();
            // The listener is replaced on every bind, so it always captures the item currently
            // shown in this row.
            itemView.setOnClickListener(view -> onRowClicked(BankAtmAdapter.this, item, view));
        }

        /**
         * Forwards the bound item to the owning adapter's callback.
         */
        public static final void onRowClicked(BankAtmAdapter adapter, BankATMModel item, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            adapter.onItemClick.invoke(item);
        }
    }
}
