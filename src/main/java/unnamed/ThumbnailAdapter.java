/*
 * Shows ThumbnailItem rows in a RecyclerView straight from a list the adapter holds without
 * copying or diffing. Each row view comes from the layout_item_thumbnail data binding and forwards
 * focus changes to one shared focus highlight; bind puts the item on the binding and makes a click
 * call the listener with that item. getItemCount and onBindViewHolder both read the items field
 * directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.leanback.CustomBrowseItemFocusHighlight;
import androidx.databinding.DataBindingUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {

    public final Context context;

    public final CustomBrowseItemFocusHighlight focusHighlight;
    
    public final Function1<? super ThumbnailItem, Unit> listener;
    
    /**
     * Read on every count and bind, so a change to it shows only once RecyclerView is notified of
     * it.
     */
    public List<ThumbnailItem> items;

    public final RecyclerView recyclerView;
    
    public ThumbnailAdapter(Context context, RecyclerView recyclerView, List<ThumbnailItem> data, Function1<? super ThumbnailItem, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = data;
        this.listener = listener;
        this.focusHighlight = new CustomBrowseItemFocusHighlight(4, false);
    }

    public final ThumbnailItem getItem(int position) {
        // Returns null for a position outside the list, unlike onBindViewHolder, which uses get
        // and throws.
        return (ThumbnailItem) CollectionsKt.getOrNull(this.items, position);
    }

    /**
     * Static bridge used by each row's focus lambda, with the adapter passed in explicitly.
     */
    public static final void onItemFocusChanged(ThumbnailAdapter thumbnailAdapter, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(thumbnailAdapter, "this$0");
        thumbnailAdapter.focusHighlight.onItemFocused(view, hasFocus);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ThumbnailAdapter.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(parentViewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        LayoutItemThumbnailBinding binding = (LayoutItemThumbnailBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_item_thumbnail, parentViewGroup, false);
        // The focus listener is set once per created view, not per bind, since it does not depend
        // on the item.
        binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> ThumbnailAdapter.onItemFocusChanged(this, view, hasFocus));
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ThumbnailAdapter.ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final LayoutItemThumbnailBinding binding;

        public ViewHolder(LayoutItemThumbnailBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            this.binding = itemBinding;
        }

        /**
         * Reached from the click lambda set in bind, which captures the item at bind time.
         */
        public static final void onItemClick(ThumbnailAdapter thumbnailAdapter, ThumbnailItem item, View view) {
            Intrinsics.checkNotNullParameter(thumbnailAdapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            thumbnailAdapter.listener.invoke(item);
        }

        public final void bind(ThumbnailItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            ThumbnailAdapter thumbnailAdapter = ThumbnailAdapter.this;
            this.binding.setModel(item);
            // Reset on each bind, so a recycled view always reports the item it currently shows.
            view.setOnClickListener(clicked -> ThumbnailAdapter.ViewHolder.onItemClick(thumbnailAdapter, item, clicked));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ThumbnailAdapter.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position must lie within items; get throws IndexOutOfBoundsException otherwise.
        viewHolder.bind(this.items.get(position));
    }
}
