/*
 * RecyclerView adapter that shows ProductTimeModel.Data items, one ItemProductTimeBinding row
 * each, with the item's text converted by toHtml. Rows are inflated in onCreateViewHolder and
 * filled in onBindViewHolder through the holder's bind. A row click calls the listener with the
 * item and the holder's absolute adapter position. The list is kept by reference, so its current
 * size and items are read on each call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.brivinia.mytvb2c.model.ProductTimeModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTimeAdapter extends RecyclerView.Adapter<ProductTimeAdapter.ProductTimeViewHolder> {
    public final Context context;
    public final List<ProductTimeModel.Data> data;
    public final FocusChangeCallback listener;

    public final class ProductTimeViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductTimeBinding binding;

        public ProductTimeViewHolder(ItemProductTimeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The position is read at click time, not at bind time. It can be RecyclerView.NO_POSITION
         * (-1) if the holder is no longer bound.
         */
        public static final void onItemClicked(ProductTimeAdapter productTimeAdapter, ProductTimeModel.Data data, ProductTimeViewHolder productTimeViewHolder, View view) {
            Intrinsics.checkNotNullParameter(productTimeAdapter, "this$0");
            Intrinsics.checkNotNullParameter(data, "$item");
            Intrinsics.checkNotNullParameter(productTimeViewHolder, "this$1");
            productTimeAdapter.listener.invoke(data, Integer.valueOf(productTimeViewHolder.getAbsoluteAdapterPosition()));
        }

        public final void bind(ProductTimeModel.Data data) {
            Intrinsics.checkNotNullParameter(data, "item");
            View view = this.itemView;
            ProductTimeAdapter productTimeAdapter = ProductTimeAdapter.this;
            this.binding.textView.setText(CommonExtensionsKt.toHtml(data.getText()));
            ProductTimeViewHolder productTimeViewHolder = this;
            // Replaces the click listener on every bind, so a recycled row reports its newest
            // item.
            view.setOnClickListener(v -> onItemClicked(productTimeAdapter, data, productTimeViewHolder, v));
        }
    }

    public ProductTimeAdapter(Context context2, List<ProductTimeModel.Data> list, FocusChangeCallback focusChangeCallback) {
        Intrinsics.checkNotNullParameter(context2, "ctx");
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(focusChangeCallback, "listener");
        this.context = context2;
        this.data = list;
        this.listener = focusChangeCallback;
    }

    @Override
    public ProductTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, because RecyclerView adds the row itself.
        ItemProductTimeBinding inflate = ItemProductTimeBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ProductTimeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ProductTimeViewHolder productTimeViewHolder, int i) {
        Intrinsics.checkNotNullParameter(productTimeViewHolder, "holder");
        // The index comes from RecyclerView and must be within data's bounds.
        productTimeViewHolder.bind(this.data.get(i));
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size. Changes to the list show only after a matching notify
        // call.
        return this.data.size();
    }

    public final List<ProductTimeModel.Data> getData() {
        return this.data;
    }
}
