/*
 * Base ListAdapter for a row of ContentModel items. Subclasses must supply view creation, while
 * this class diffs each submitted list with ContentDiffCallback on its own single-thread executor.
 * The owner labels the adapter with setRow and setRowInfo. Every bind installs a click handler
 * that passes that label, the holder's absolute position and the clicked item to a four-argument
 * callback. Subclasses reach the stored context, a lazily created inflater and a shared
 * focus-highlight object through the getters.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.data.models.HomeVodModelV2;
import vn.brivinia.mytvb2c.widget.leanback.CustomBrowseItemFocusHighlight;
import kotlin.jvm.functions.Function4;

public abstract class ContentRowAdapter2 extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {
    public ContentRowAdapter2(Context context, Function4 contentClickListener) {
        // A new single-thread executor per adapter runs this adapter's diffs one at a time off the
        // main thread.
        super(new AsyncDifferConfig.Builder(new ContentDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentClickListener, "listener");
        this.context = context;
        this.listener = contentClickListener;
        this.highlightFocusItem = new CustomBrowseItemFocusHighlight(3, false);

        // Creates the layout inflater on first use from the adapter's context
        final class InflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
            @Override
            public final LayoutInflater invoke() {
                return LayoutInflater.from(ContentRowAdapter2.this.getContext());
            }

            public InflaterProvider() {
                super(0);
            }
        }
        this.inflaterLazy = LazyKt.lazy(new InflaterProvider());
        // -1 means no row has been set, so a click before setRow reports -1 as the row.
        this.row = -1;
    }

    // Passes the row info, row, clicked position and item to the listener
    public static final void onItemClicked(ContentRowAdapter2 adapter, RecyclerView.ViewHolder holder, int i, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function4 contentClickListener = adapter.listener;
        HomeVodModelV2 rowInfo = adapter.rowInfo;
        Integer row2 = adapter.row;
        // The listener's position argument is the absolute position, while the item is fetched by
        // binding position; the two differ when this adapter sits inside a concatenating adapter.
        Integer valueOf = Integer.valueOf(holder.getAbsoluteAdapterPosition());
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder no longer maps to an item, for example just after a diff
        // removed it, so the click is ignored instead of calling getItem with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = adapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        contentClickListener.invoke(rowInfo, row2, valueOf, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions are looked up at click time rather than taken from the bind index i, so an
        // item moved by a later diff without a rebind still reports its current item.
        holder.itemView.setOnClickListener(view -> onItemClicked(this, holder, i, view));
    }

    @Override
    public void submitList(List<ContentModel> list) {
        // Copying means a caller who mutates and resubmits the same list still gets a diff, since
        // the differ ignores a list identical to the one it holds. Later edits to the caller's
        // list also cannot reach the adapter. A null list clears the adapter.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    public final Context getContext() {
        return this.context;
    }

    public final CustomBrowseItemFocusHighlight getHighlightFocusItem() {
        return this.highlightFocusItem;
    }

    public final LayoutInflater getInflater() {
        Object value = this.inflaterLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inflater>(...)");
        return (LayoutInflater) value;
    }

    /**
     * Row and row info are read when a click happens, so changing them after binding affects later
     * clicks without a rebind.
     */
    public final void setRow(int i) {
        this.row = i;
    }

    public final void setRowInfo(HomeVodModelV2 homeVodModelV2) {
        this.rowInfo = homeVodModelV2;
    }

    public final Context context;
    public final CustomBrowseItemFocusHighlight highlightFocusItem;
    public final Lazy inflaterLazy;
    public final Function4 listener;
    public int row;
    public HomeVodModelV2 rowInfo;
}
