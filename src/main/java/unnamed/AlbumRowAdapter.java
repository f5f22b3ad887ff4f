/*
 * Backs a horizontal RecyclerView row of album items, in which a model flagged as view-more gets
 * its own layout. Item diffing runs on one background executor shared by every instance, so diffs
 * from all rows run one after another. The owner sets row and rowInfo, which binding and clicks
 * read. Each click hands the view, rowInfo, row index, current position and item to the
 * five-argument callback. A content item gaining focus goes to the optional focus listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.VodRowModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of album items plus an optional trailing view-more item. The diff runs on a single-thread
 * executor shared by all adapter instances.
 */
public final class AlbumRowAdapter extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter's differ queues its diff work on this one thread rather than
     * starting its own.
     */
    private static final ExecutorService DIFF_EXECUTOR = Executors.newSingleThreadExecutor();
    public final Context context;
    /**
     * Called on each click of any bound item, view-more included, with view, rowInfo, row,
     * position and item in that order.
     */
    public final Function5 itemClickListener;
    /**
     * Null until setRowInfo is called, and bind then yields a null keyword. Clicks read it when
     * they happen, so a change reaches clicks at once but reaches bound focus info only after a
     * rebind.
     */
    public VodRowModel rowInfo;
    /**
     * May be null; only focus gain on a content item calls it.
     */
    public final Function1 focusListener;
    /**
     * Stays -1 until setRow is called; it is copied into focus info at bind and into each click.
     */
    public int row = -1;

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public ContentViewHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Tags the root view with the model, then fills the item and its focus-logging info from
         * the adapter's current keyword, row and this holder's absolute position. It sets the
         * top-ten icon to 0 on every bind, so a reused holder never keeps an earlier value.
         */
        public final void bind(ContentModel contentModel) {
            this.binding.getRoot().setTag(contentModel);
            this.binding.contentItem.setItemContent(contentModel);
            VodRowModel vodRowModel = AlbumRowAdapter.this.rowInfo;
            String keyword = vodRowModel != null ? vodRowModel.getKeyword() : null;
            AlbumRowAdapter albumRowAdapter = AlbumRowAdapter.this;
            this.binding.contentItem.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(keyword, albumRowAdapter.getRow(), getAbsoluteAdapterPosition(), null));
            this.binding.contentItem.setIconTopTen(0);
        }
    }

    public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        public ViewMoreViewHolder(ItemViewMoreHorizontalBinding itemViewMoreBinding) {
            super(itemViewMoreBinding.getRoot());
        }
    }

    // Default-argument constructor: bit 4 of the mask means the focus listener was omitted.
    public AlbumRowAdapter(Context context, Function5 itemClickCallback, Function1 focusListener, int defaultsMask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored; the focus listener is the only argument with a default, and
        // that default is null.
        this(context, itemClickCallback, (defaultsMask & 4) != 0 ? null : focusListener);
    }

    public AlbumRowAdapter(Context context, Function5 itemClickCallback, Function1 focusListener) {
        // ContentDiffCallback decides item identity and content equality for each submitted list.
        super(new AsyncDifferConfig.Builder(new ContentDiffCallback()).setBackgroundThreadExecutor(DIFF_EXECUTOR).build());
        this.context = context;
        this.itemClickListener = itemClickCallback;
        this.focusListener = focusListener;
    }

    public static final void onItemClicked(AlbumRowAdapter albumRowAdapter, RecyclerView.ViewHolder holder, View view) {
        // Position is read at click time, not bind time, so it reflects moves since binding. It is
        // NO_POSITION (-1) when the holder no longer maps to an item, and such clicks are dropped.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is fetched from the current list at that position, so clicking a view-more item
        // passes the view-more model.
        albumRowAdapter.itemClickListener.invoke(view, albumRowAdapter.rowInfo, Integer.valueOf(albumRowAdapter.row), Integer.valueOf(position), albumRowAdapter.getItem(position));
    }

    public static final void onViewMoreFocusChanged(View view, boolean z) {
        // Both focus gain and focus loss are forwarded to the shared highlight provider.
        FocusHighlightProvider.instance.provideFocusHighlight().onItemFocused(view, z);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // -1 marks view-more and 0 marks content; onCreateViewHolder treats every type other than
        // -1 as content.
        return getItem(i).isViewMore() ? -1 : 0;
    }

    public final int getRow() {
        return this.row;
    }

    public final VodRowModel getRowInfo() {
        return this.rowInfo;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        View view = holder.itemView;
        // Set on every bind for both holder types, replacing the earlier listener. The lambda
        // keeps the holder, not the position, so each click resolves its position afresh.
        view.setOnClickListener(clicked -> onItemClicked(this, holder, clicked));
        // ViewMoreViewHolder stores no data, so only content holders are bound.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bind(getItem(i));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        if (i != -1) {
            ItemAlbumBinding inflate = ItemAlbumBinding.inflate(from, viewGroup, false);
            // Acts only when focus is gained and a focus listener was given; losing focus does
            // nothing here.
            inflate.contentItem.addOnFocusListener(new Function2() {
                @Override
                public Object invoke(Object view, Object hasFocus) {
                    invoke((View) view, ((Boolean) hasFocus).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View view, boolean hasFocus) {
                    Function1 listener;
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (hasFocus && (listener = AlbumRowAdapter.this.focusListener) != null) {
                        listener.invoke(view);
                    }
                }
            });
            // Throws if inflate returned null; the message text is only diagnostic.
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026          }\n            }");
            return new ContentViewHolder(inflate);
        }
        ItemViewMoreHorizontalBinding inflate2 = ItemViewMoreHorizontalBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026      false\n            )");
        // For the view-more item, focus is watched on the container view, not on the root.
        inflate2.container.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean hasFocus) {
                AlbumRowAdapter.onViewMoreFocusChanged(view, hasFocus);
            }
        });
        return new ViewMoreViewHolder(inflate2);
    }

    public final void setRow(int i) {
        this.row = i;
    }

    /**
     * Does not notify the adapter. Set it before items bind, or rebind them, for already bound
     * holders to show it.
     */
    public final void setRowInfo(VodRowModel vodRowModel) {
        this.rowInfo = vodRowModel;
    }
}
