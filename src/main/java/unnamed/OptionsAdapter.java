/*
 * Shows selectable options in a RecyclerView, with one data-bound row per Item. A row click
 * reports the item and its position to the feedback callback. onSelectOption sets each item's
 * selected flag and redraws every row. On bind, a row shows its checkbox and requests focus only
 * when its item is selected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytvb2c.data.models.Item;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Function2 feedBackListener;
    public List<Item> items;

    public OptionsAdapter(Context context, List<Item> data, Function2 onFeedBackListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onFeedBackListener, "onFeedBackListener");
        this.context = context;
        this.feedBackListener = onFeedBackListener;
        // Items are copied into a list the adapter owns, so later changes to the caller's list are
        // not seen, though the Item objects themselves are shared.
        this.items = new ArrayList();
        this.items.addAll(data);
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public final int getCountOptionsSelected() {
        int count = 0;
        for (Item item : this.items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Selects every item whose ord, as a string, equals id and clears all others. For example, id
     * "2" selects the item with ord 2, and items sharing an ord are all selected.
     */
    public final void onSelectOption(String id, int lastPositionSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Item item : this.items) {
            item.setSelected(Intrinsics.areEqual(String.valueOf(item.getOrd()), id));
        }
        notifyDataSetChanged();

    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBindingBase2 itemBinding = ViewDataBindingBase2.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
        return new OptionViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw adapter signature to the typed overload.
        onBindViewHolder((OptionViewHolder) holder, position);
    }

    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position), position);
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        
        public final ViewDataBindingBase2 binding;

        public OptionViewHolder(ViewDataBindingBase2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static final void onRootClicked(OptionsAdapter this$0, Item item, int position, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            this$0.feedBackListener.invoke(item, Integer.valueOf(position));
        }

        public final void updateSelection(Item item) {
            // A selected row requests focus each time it is bound, and the checkbox is shown or
            // hidden to match.
            if (item.isSelected()) {
                this.binding.getRoot().requestFocus();
            }
            this.binding.viewPointCheckbox.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }


        /**
         * The click listener captures position at bind time and is replaced whenever the row is
         * rebound, for example after onSelectOption.
         */
        public final void bind(Item item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setModel(item);
            View root = this.binding.getRoot();
            final OptionsAdapter optionsAdapter = OptionsAdapter.this;
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OptionViewHolder.onRootClicked(optionsAdapter, item, position, view);
                }
            });
            updateSelection(item);
        }
    }
}
