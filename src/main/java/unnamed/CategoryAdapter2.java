/*
 * Shows CategoryModel rows in a RecyclerView and computes list differences on its own single
 * background thread. onCreateViewHolder inflates each row and hooks it to a shared focus
 * highlight. onBindViewHolder passes the item at a position to CategoryViewHolder.bind, which sets
 * it as the binding's model and installs a click handler. A click sends the current logo string,
 * the item and the holder's absolute adapter position to the listener given at construction. The
 * logo is shared adapter state: it starts empty and can be replaced with setLogo, and later clicks
 * report the new value.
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

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.data.models.CategoryModel;
import vn.brivinia.mytvb2c.widget.leanback.CustomBrowseItemFocusHighlight;

public final class CategoryAdapter2 extends ListAdapter<CategoryModel, CategoryAdapter2.CategoryViewHolder> {

    public final Context context;
    /**
     * Receives the logo, the clicked item and its absolute adapter position; its return value is
     * ignored.
     */
    public final Function3<String, CategoryModel, Integer, ?> cateClickListener;
    /**
     * Read when a row is clicked, not when it is bound.
     */
    public String logo;
    /**
     * One instance handles focus changes for every row.
     */
    public final CustomBrowseItemFocusHighlight focusHighlight;

    public final void setLogo(String s) {
        // Rejects null, so logo stays non-null after construction.
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.logo = s;
    }

    public CategoryAdapter2(Context context, Function3<String, CategoryModel, Integer, ?> onCateClick) {
        // Both checks compare only category ids, so items with equal ids count as unchanged and
        // are not rebound.
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<CategoryModel>() {
            @Override
            public boolean areContentsTheSame(CategoryModel oldItem, CategoryModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCateId(), newItem.getCateId());
            }

            @Override
            public boolean areItemsTheSame(CategoryModel oldItem, CategoryModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCateId(), newItem.getCateId());
            }
        })
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onCateClick, "onCateClick");
        this.context = context;
        this.cateClickListener = onCateClick;
        this.logo = "";

        focusHighlight = new CustomBrowseItemFocusHighlight(4, false);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategoryModel item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ChannelCategoryItemBinding binding = ChannelCategoryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
        // Set once when the view is created, so it stays in place when the view is recycled.
        binding.getRoot().setOnFocusChangeListener(this::onFocusChanged);
        return new CategoryViewHolder(binding);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        this.focusHighlight.onItemFocused(view, hasFocus);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ChannelCategoryItemBinding binding;

        public CategoryViewHolder(ChannelCategoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final CategoryModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = CategoryViewHolder.this.itemView;
            CategoryViewHolder holder = CategoryViewHolder.this;
            holder.binding.setModel(item);
            // Replaced on each bind so a recycled view reports its newly bound item, not the one
            // it showed before.
            itemView.setOnClickListener(v -> CategoryViewHolder.this.onItemClick(item, holder, v));
        }

        private void onItemClick(CategoryModel item, CategoryViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The position can be RecyclerView.NO_POSITION (-1) if the row is clicked while it is
            // being removed.
            cateClickListener.invoke(getLogo(), item, holder.getAbsoluteAdapterPosition());
        }
    }

    public final String getLogo() {
        return logo;
    }
}
