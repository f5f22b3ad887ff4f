/*
 * Shows one row of ContentModel items in a RecyclerView, with list diffs computed by
 * ContentDiffCallback on a background executor. getItemViewType splits items into view-more tiles
 * (type -1) and content tiles (type 0). View-more tiles only drive the shared focus highlight.
 * Content tiles bind the model and report gaining focus to onItemFocus. Every tap goes through
 * onRowItemClicked to the five-argument listener with the view, rowInfo, row, position and item.
 * rowInfo, row and topTenRow are plain mutable fields read during binding, so callers set them
 * before items are bound or rebind afterwards.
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

public final class ContentRowAdapter4 extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Called on every tap with five arguments: the tapped view, rowInfo, row, the adapter position
     * and the item at that position.
     */
    public final Function5 listener;

    /**
     * May be null; it is invoked only when a content tile gains focus, never on focus loss or for
     * view-more tiles.
     */
    public final Function1 onItemFocus;

    /**
     * Supplies the keyword recorded in each content tile's FocusItemInfo; while null, that keyword
     * is null.
     */
    public VodRowModel rowInfo;
    /**
     * Row index passed to the click listener and into FocusItemInfo; it stays -1 until setRow is
     * called.
     */
    public int row;
    /**
     * When true, bind sets a per-position top-ten icon; when false it passes 0 instead.
     */
    public boolean topTenRow;

    public ContentRowAdapter4(Context ctx, Function5 listener, Function1 onItemFocus) {
        // Each adapter creates its own single-thread executor, so diffs for successive submitted
        // lists run one at a time off the main thread.
        super((new AsyncDifferConfig.Builder(new ContentDiffCallback())).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());

        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.context = ctx;
        this.listener = listener;
        this.onItemFocus = onItemFocus;
        this.row = -1;
    }

    // Default-argument constructor: bit 4 of the mask leaves onItemFocus unset.
    public ContentRowAdapter4(Context context, Function5 listener, Function1 onItemFocus, int mask, DefaultConstructorMarker marker) {
        // Only bit value 4 is tested: mask 5 also yields null, while mask 1 keeps the given
        // callback.
        this(context, listener, (mask & 4) != 0 ? null : onItemFocus);
    }

    public static final void onFocusChanged$lambda0(View view, boolean hasFocus) {
        FocusHighlightProvider.instance.provideFocusHighlight().onItemFocused(view, hasFocus);
    }

    /**
     * The position is read when the tap happens, not when the tile was bound, so the reported
     * index and item follow the tile's current place after moves.
     */
    public static final void onRowItemClicked(ContentRowAdapter4 adapter, RecyclerView.ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function5 listener = adapter.listener;
        Intrinsics.checkNotNullExpressionValue(view, "");
        VodRowModel rowInfo = adapter.rowInfo;
        Integer pos = adapter.row;
        Integer index = holder.getAbsoluteAdapterPosition();
        // A holder that is being removed or is no longer attached reports NO_POSITION, and the tap
        // is then dropped without calling the listener.
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = adapter.getItem(holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.absoluteAdapterPosition)");
        listener.invoke(view, rowInfo, pos, index, item);
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder branches on exactly these two values, so a new type needs a matching
        // branch there.
        return ((ContentModel) getItem(position)).isViewMore() ? -1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Set on every bind and for both view types, so taps on a view-more tile also reach the
        // listener with that tile's item.
        holder.itemView.setOnClickListener(v -> {
            onRowItemClicked(this, holder, v);
        });

        // Placeholder holders carry no data and are left as inflated.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            Object item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            contentViewHolder.bind((ContentModel) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == -1) {
            ItemViewMoreHorizontalRowBinding viewMoreBinding = ItemViewMoreHorizontalRowBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewMoreBinding, "inflate(\n               \u2026      false\n            )");
            viewMoreBinding.getRoot().setOnFocusChangeListener((view, hasFocus) -> {
                onFocusChanged$lambda0(view, hasFocus);
            });
            return new PlaceholderViewHolder(viewMoreBinding);
        } else {
            ItemListBinding binding = ItemListBinding.inflate(inflater, parent, false);
            // Adapts the focus callback to Kotlin's Function2: the generic invoke unboxes the
            // Boolean and forwards it, and only a gain of focus calls onItemFocus, skipping the
            // call when that callback is null.
            final class FocusListener extends Lambda implements Function2 {

                @Override
                public Object invoke(Object view, Object hasFocus) {
                    this.invoke((View) view, ((Boolean) hasFocus).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean hasFocus) {
                    Intrinsics.checkNotNullParameter(view, "view");

                    if (hasFocus) {
                        Function1 onItemFocus = ContentRowAdapter4.this.onItemFocus;
                        if (onItemFocus != null) {
                            onItemFocus.invoke(view);
                        }
                    }

                }

                public FocusListener() {
                    super(2);
                }
            }

            binding.itemContentView.addOnFocusListener(new FocusListener());

            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026          }\n            }");
            return new ContentViewHolder(binding);
        }
    }

    public final VodRowModel getRowInfo() {
        return this.rowInfo;
    }

    public final void setRowInfo(VodRowModel rowInfo) {
        this.rowInfo = rowInfo;
    }

    public final int getRow() {
        return this.row;
    }

    public final void setRow(int row) {
        this.row = row;
    }

    public final boolean isTopTenRow() {
        return this.topTenRow;
    }

    public final void setTopTenRow(boolean topTenRow) {
        this.topTenRow = topTenRow;
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemListBinding binding;

        public ContentViewHolder(ItemListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        /**
         * Stores the item as the root view's tag, hands it to the content view, then sets focus
         * logging data and the top-ten icon from the adapter's current rowInfo, row and topTenRow.
         */
        public final void bind(ContentModel item) {
            String keyword;
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.getRoot().setTag(item);
            this.binding.itemContentView.setItemContent(item);

            VodRowModel rowInfo = ContentRowAdapter4.this.getRowInfo();
            if (rowInfo != null) {
                keyword = rowInfo.getKeyword();
            } else {
                keyword = null;
            }

            // The last FocusItemInfo argument is always null here; for example row 2 and position
            // 3 produce info carrying those two numbers plus the row's keyword.
            this.binding.itemContentView.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(keyword, ContentRowAdapter4.this.getRow(), this.getAbsoluteAdapterPosition(), null));

            // The icon resource is indexed by adapter position, so in a top-ten row position 0
            // takes the first entry and every position must be below the resource array's length
            // or the lookup throws ArrayIndexOutOfBoundsException.
            this.binding.itemContentView.setIconTopTen(ContentRowAdapter4.this.isTopTenRow() ? TopTenResources.INSTANCE.getTOPTEN_RESOURCE()[this.getAbsoluteAdapterPosition()].intValue() : 0);
        }
    }

    /**
     * Keeps only the root view; the binding is not stored because nothing is bound into it.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(ItemViewMoreHorizontalRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }
}
