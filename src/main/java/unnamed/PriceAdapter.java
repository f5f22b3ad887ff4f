/*
 * RecyclerView ListAdapter that shows ProductPriceAndMethodPaymentModel.Price items and tracks one
 * selected row. List diffs run on a single-thread background executor; items match by id and count
 * as unchanged when their text is equal. Each bound row gets a click listener that records the
 * clicked position as selected and refreshes the previously and newly selected rows, so bind moves
 * the check icon. The listener then reports the price and its position through onPriceClick.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PriceAdapter extends ListAdapter {
    public final Context context;
    /**
     * Position of the row selected before the latest click; handleClick refreshes that row unless
     * the value is -1.
     */
    public int previousPosition;
    /**
     * Position of the row that shows the check icon; bind compares it with each holder's absolute
     * adapter position.
     */
    public int selectedPosition;
    /**
     * Caller's callback, invoked after each click with the clicked price and its absolute adapter
     * position.
     */
    public final Function2<ProductPriceAndMethodPaymentModel.Price, Integer, Unit> onPriceClick;

    public PriceAdapter(Context context, Function2<ProductPriceAndMethodPaymentModel.Price, Integer, Unit> onPriceClick) {
        super(getConfig(context, onPriceClick));
        this.context = context;
        this.onPriceClick = onPriceClick;
    }

    // Checks the arguments and builds the differ config before the super constructor runs.
    private static final AsyncDifferConfig getConfig(Context context, Function2<ProductPriceAndMethodPaymentModel.Price, Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Items are the same when their ids are equal, and their contents are the same when their
        // texts are equal; Intrinsics.areEqual treats two nulls as equal.
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                ProductPriceAndMethodPaymentModel.Price newPrice = (ProductPriceAndMethodPaymentModel.Price)newItem;
                return Intrinsics.areEqual(((ProductPriceAndMethodPaymentModel.Price)oldItem).getId(), newPrice.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                ProductPriceAndMethodPaymentModel.Price newPrice = (ProductPriceAndMethodPaymentModel.Price)newItem;
                return Intrinsics.areEqual(((ProductPriceAndMethodPaymentModel.Price)oldItem).getText(), newPrice.getText());
            }
        });
        // Each adapter gets its own single-thread executor, so its diffs run one at a time off the
        // main thread.
        Executor executor = Executors.newSingleThreadExecutor();
        AsyncDifferConfig config = builder.setBackgroundThreadExecutor(executor).build();
        Intrinsics.checkNotNullExpressionValue(config, "crossinline areItemsTheS…cutor())\n        .build()");
        return config;
    }

    public void onBindViewHolder(PriceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the differ's current list; the cast assumes every submitted item is a
        // Price.
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((ProductPriceAndMethodPaymentModel.Price) item);
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemPriceBinding itemBinding = ItemPriceBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new PriceViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Bridges the raw ListAdapter signature to the typed overload; onCreateViewHolder only
        // creates PriceViewHolder, so the cast holds.
        this.onBindViewHolder((PriceAdapter.PriceViewHolder) holder, i);
    }

    /**
     * Inner class, so bind reaches the adapter's selection state through PriceAdapter.this.
     */
    public final class PriceViewHolder extends RecyclerView.ViewHolder {
        public final ItemPriceBinding binding;

        public PriceViewHolder(ItemPriceBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static final void handleClick(PriceAdapter adapter, PriceAdapter.PriceViewHolder holder, ProductPriceAndMethodPaymentModel.Price item, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Intrinsics.checkNotNullParameter(item, "$item");
            // Example: after clicks on row 1 and then row 4, the second click sets
            // selectedPosition to 4, refreshes row 1, stores 4 as previousPosition and refreshes
            // row 4. bind then hides the icon on row 1 and shows it on row 4.
            adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
            int position;
            if (adapter.previousPosition == -1) {
                position = adapter.selectedPosition;
            } else {
                // Refreshing the old row makes bind run there again, which hides its check icon.
                adapter.notifyItemChanged(adapter.previousPosition);
                position = adapter.selectedPosition;
            }

            adapter.previousPosition = position;
            adapter.notifyItemChanged(adapter.selectedPosition);
            // The position is read again after the notify calls and passed with the item to the
            // callback.
            adapter.onPriceClick.invoke(item, holder.getAbsoluteAdapterPosition());
        }

        public final void bind(ProductPriceAndMethodPaymentModel.Price item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = this.itemView;
            PriceAdapter adapter = PriceAdapter.this;

            // Hands the price to the item binding, which defines how it is rendered.
            this.binding.setObj(item);
            // Title and price are hidden together when the item text is null or empty and shown
            // otherwise; 8 is View.GONE and 0 is View.VISIBLE.
            boolean textEmpty = TextUtils.isEmpty(item.getText());
            if (textEmpty) {
                ItemPriceBinding itemBinding = this.binding;
                itemBinding.titleText.setVisibility(8);
                itemBinding.priceText.setVisibility(8);
            } else {
                ItemPriceBinding itemBinding = this.binding;
                itemBinding.titleText.setVisibility(0);
                itemBinding.priceText.setVisibility(0);
            }

            ItemPriceBinding itemBinding = this.binding;
            // Only the row at selectedPosition shows the check icon, which is why a click must
            // rebind both the old row and the new one.
            itemBinding.checkIcon.setVisibility(PriceAdapter.PriceViewHolder.this.getAbsoluteAdapterPosition() == adapter.selectedPosition ? 0 : 8);

            // Each bind replaces the recycled view's listener, so a click always reports the item
            // bound most recently.
            itemView.setOnClickListener(view -> {
                handleClick(adapter, this, item, view);
            });
        }
    }
}
