/*
 * RecyclerView adapter for one horizontal row of ContentModel items, which computes list diffs
 * with ContentDiffCallback. getItemViewType marks view-more items as -1 and all other items as 0,
 * and onCreateViewHolder switches on that value to inflate either a view-more tile or a content
 * item. The owner sets the row index, row info and top-ten flag after construction. Binds and
 * clicks read these values when they happen, so a change affects only later binds and clicks.
 * Clicks go to the listener callback, and focus gains on content items go to the optional focus
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.VodRowModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VodRowAdapter2 extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Optional; receives the content view that gained focus, and may be null.
     */
    public final Function1 focusListener;
    public final Function5 listener;
    /**
     * Row index passed to the click callback and the focus logging info; it stays -1 until setRow
     * is called.
     */
    public int row;
    public VodRowModel rowInfo;
    public boolean topTenRow;

    public static final void onItemClick(VodRowAdapter2 vodRowAdapter, RecyclerView.ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(vodRowAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function5 callback = vodRowAdapter.listener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        VodRowModel vodRowModel = vodRowAdapter.rowInfo;
        Integer num = vodRowAdapter.row;
        // The position is read when the click happens, not when the item is bound, so a click
        // after items shift still reports the item now shown. NO_POSITION (-1), as for a holder
        // that is being removed, returns without calling back.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Integer valueOf = Integer.valueOf(position);
        Object item = vodRowAdapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.absoluteAdapterPosition)");
        // The callback receives the clicked view, the row info (possibly null), the row index, the
        // position and the item; for example, a tap on the third item of row 2 gives row 2 and
        // position 2.
        callback.invoke(view, vodRowModel, num, valueOf, item);
    }

    public static final void onViewMoreFocusChanged(ItemViewMoreHorizontalRowBinding binding, View view, boolean z) {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // Passes the view-more tile's inner container and its focus state to the shared
        // focus-highlight handler.
        FocusHighlightProvider.instance.provideFocusHighlight().onItemFocused(binding.innerContainer, z);
    }

    @Override
    public int getItemViewType(int i) {
        // The -1 here must stay in step with the check in onCreateViewHolder; any other value
        // there produces a content item.
        return ((ContentModel) getItem(i)).isViewMore() ? -1 : 0;
    }

    public final int getRow() {
        return this.row;
    }

    public final VodRowModel getRowInfo() {
        return this.rowInfo;
    }

    public final boolean isTopTenRow() {
        return this.topTenRow;
    }

    public final void setRow(int i) {
        this.row = i;
    }

    public final void setRowInfo(VodRowModel vodRowModel) {
        this.rowInfo = vodRowModel;
    }

    public final void setTopTenRow(boolean z) {
        this.topTenRow = z;
    }

    public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {

        public ViewMoreViewHolder(ItemViewMoreHorizontalRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    /**
     * Default-argument constructor: bit 4 of the mask means the focus listener was left out, so
     * mask 4 gives null and mask 0 passes function1 through.
     */
    public VodRowAdapter2(Context context, Function5 listener, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, listener, (i & 4) != 0 ? null : function1);
    }

    public VodRowAdapter2(Context ctx, Function5 listener, Function1 focusListener) {
        // Diffs are computed on a single-thread executor created for this adapter instance.
        super(new AsyncDifferConfig.Builder(new ContentDiffCallback())
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = ctx;
        this.listener = listener;
        this.focusListener = focusListener;
        this.row = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        if (i == -1) {
            ItemViewMoreHorizontalRowBinding inflate = ItemViewMoreHorizontalRowBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
            // Focus highlighting for view-more tiles is handled here directly and does not go
            // through focusListener.
            inflate.getRoot().setOnFocusChangeListener((view, z) -> onViewMoreFocusChanged(inflate, view, z));
            return new ViewMoreViewHolder(inflate);
        }
        final ItemListBinding inflate2 = ItemListBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        // Focus events from content items pass through ItemFocusListener, which forwards only
        // focus gains.
        inflate2.itemContentView.addOnFocusListener(new ItemFocusListener(this));
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026          }\n            }");
        return new ContentViewHolder(inflate2);
    }

    /**
     * Adapts the item view's two-argument focus callback, unboxing the Boolean for the typed
     * invoke below, and returns Unit as Function2 requires.
     */
    static final class ItemFocusListener extends Lambda implements Function2 {
        final VodRowAdapter2 adapter;

        ItemFocusListener(VodRowAdapter2 vodRowAdapter) {
            super(2);
            this.adapter = vodRowAdapter;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((View) obj, ((Boolean) obj2).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(View view, boolean z) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Focus loss is ignored, and a null focusListener turns focus gains into no-ops.
            if (z) {
                Function1 focusListener = this.adapter.focusListener;
                if (focusListener != null) {
                    focusListener.invoke(view);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A new click listener is set on every bind for both holder types, replacing any earlier
        // one on a recycled view.
        holder.itemView.setOnClickListener(view -> onItemClick(this, holder, view));
        // View-more holders need no data, so only content holders are bound.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            contentHolder.bind((ContentModel) item);
        }
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemListBinding binding;

        public final void bind(ContentModel contentModel) {
            Intrinsics.checkNotNullParameter(contentModel, "item");
            // Tags the root with its model so that code holding only the view can get the item
            // back.
            this.binding.getRoot().setTag(contentModel);
            this.binding.itemContentView.setItemContent(contentModel);
            // The focus logging info pairs the row info's keyword, or null when no row info is
            // set, with the row index and this holder's position.
            this.binding.itemContentView.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(VodRowAdapter2.this.getRowInfo() != null ? VodRowAdapter2.this.getRowInfo().getKeyword() : null, VodRowAdapter2.this.getRow(), getAbsoluteAdapterPosition(), null));
            // In top-ten rows the icon is chosen by position from TOPTEN_RESOURCE; for example,
            // position 0 takes its first entry, so positions must stay within that array. Other
            // rows get 0.
            this.binding.itemContentView.setIconTopTen(VodRowAdapter2.this.isTopTenRow() ? TopTenResources.INSTANCE.getTOPTEN_RESOURCE()[getAbsoluteAdapterPosition()].intValue() : 0);
        }

        public ContentViewHolder(ItemListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
