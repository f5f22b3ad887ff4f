/*
 * Shows a horizontal list of coming-soon content items, diffed with ContentDiffCallback on its own
 * single background thread. getItemViewType marks view-more entries as type -1 and all others as
 * 0, and onCreateViewHolder uses that code to build either a view-more holder or a content holder.
 * Each bind installs a click listener that reports the row index, row info, live position and item
 * to itemClickListener. Focus changes go to the shared focus highlight for view-more tiles, and to
 * the optional focusListener for content tiles. Until setRow and setRowInfo are called, row is -1
 * and rowInfo is null, and those values flow into clicks and focus logging.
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
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeComingSoonAdapter extends ListAdapter<ContentModel, RecyclerView.ViewHolder> {
    /**
     * Invoked with view, row info, row index, current position, item and bound position, in that
     * order.
     */
    public final Function6 itemClickListener;
    public final Context context;
    public int row;
    /**
     * May be null, since the constructor does not check it; content focus changes are then
     * dropped.
     */
    public final Function2 focusListener;
    public VodRowModel rowInfo;

    public HomeComingSoonAdapter(Context context, Function6<? super View, ? super VodRowModel, ? super Integer, ? super Integer, ? super ContentModel, ? super Integer, Unit> sixParamFunction, Function2<? super View, ? super Boolean, Unit> focusChangeCallback) {
        super(new AsyncDifferConfig.Builder(new ContentDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(sixParamFunction, "listener");
        this.context = context;
        this.itemClickListener = sixParamFunction;
        this.focusListener = focusChangeCallback;
        // -1 stands for a row index not yet set through setRow.
        this.row = -1;
    }

    /**
     * Reads the holder's position at click time, because the bound position i may be stale after
     * the list changes. A removed or pending holder reports NO_POSITION and the click is ignored.
     * The bound i is still passed last, so the callback receives both positions.
     */
    public static final void onBindViewHolder$lambda$1(HomeComingSoonAdapter homeComingSoonAdapter, RecyclerView.ViewHolder holder, int i, View view) {
        Intrinsics.checkNotNullParameter(homeComingSoonAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function6 sixParamFunction = homeComingSoonAdapter.itemClickListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        VodRowModel vodRowModel = homeComingSoonAdapter.rowInfo;
        Integer num = homeComingSoonAdapter.row;
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Integer valueOf = Integer.valueOf(position);
        Object item = homeComingSoonAdapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.absoluteAdapterPosition)");
        sixParamFunction.invoke(view, vodRowModel, num, valueOf, item, Integer.valueOf(i));
    }

    public static final void onCreateViewHolder$lambda$2(View view, boolean z) {
        FocusHighlightProvider.instance.provideFocusHighlight().onItemFocused(view, z);
    }

    public final int getRow() {
        return this.row;
    }

    public final VodRowModel getRowInfo() {
        return this.rowInfo;
    }

    @Override
    public int getItemViewType(int i) {
        ContentModel item = getItem(i);
        // -1 must match the check in onCreateViewHolder.
        return item.isViewMore() ? -1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Set again on every bind, view-more holders included, so the listener captures the newest
        // bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeComingSoonAdapter.onBindViewHolder$lambda$1(HomeComingSoonAdapter.this, holder, i, view);
            }
        });
        // View-more holders have no item data to show.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            ContentModel item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            contentViewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // View-more tiles drive only the shared focus highlight and never call focusListener.
        if (i == -1) {
            ViewMoreBinding inflate = ViewMoreBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            inflate.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean z) {
                    HomeComingSoonAdapter.onCreateViewHolder$lambda$2(view, z);
                }
            });
            return new ViewMoreViewHolder(inflate);
        }
        ItemHomeComingSoonBinding inflate2 = ItemHomeComingSoonBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        // Content tiles forward focus through FocusChangeListener to the optional focusListener.
        inflate2.comingSoonView.addOnFocusListener(new FocusChangeListener());
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026          }\n            }");
        return new ContentViewHolder(inflate2);
    }

    public final void setRow(int i) {
        this.row = i;
    }

    public final void setRowInfo(VodRowModel vodRowModel) {
        this.rowInfo = vodRowModel;
    }

    /**
     * Adapts focusListener to the Function2 form that addOnFocusListener takes. The generic invoke
     * casts the View, unboxes the Boolean and returns Unit.
     */
    public final class FocusChangeListener extends Lambda implements Function2 {
        public FocusChangeListener() {
            super(2);
        }

        @Override
        public Object invoke(Object view, Object hasFocus) {
            invoke((View) view, ((Boolean) hasFocus).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(View view, boolean z) {
            Intrinsics.checkNotNullParameter(view, "view");
            Function2 focusChangeCallback = HomeComingSoonAdapter.this.focusListener;
            if (focusChangeCallback != null) {
                focusChangeCallback.invoke(view, z);
            }
        }
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeComingSoonBinding binding;

        public ContentViewHolder(ItemHomeComingSoonBinding itemHomeComingSoonBinding) {
            super(itemHomeComingSoonBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemHomeComingSoonBinding, "binding");
            this.binding = itemHomeComingSoonBinding;
        }

        public final void bind(ContentModel contentModel) {
            Intrinsics.checkNotNullParameter(contentModel, "item");
            // Tagging the root lets anything holding only the view read back its ContentModel.
            this.binding.getRoot().setTag(contentModel);
            this.binding.comingSoonView.setItemContent(contentModel);
            // The focus log info is rebuilt on each bind. It carries the row keyword (null when
            // rowInfo is unset), the row index, the holder's current adapter position and a null
            // final value.
            this.binding.comingSoonView.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(HomeComingSoonAdapter.this.getRowInfo() != null ? HomeComingSoonAdapter.this.getRowInfo().getKeyword() : null, HomeComingSoonAdapter.this.getRow(), getAbsoluteAdapterPosition(), null));
        }
    }

    /**
     * Holds only the inflated view; nothing is bound to it per item.
     */
    public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        public ViewMoreViewHolder(ViewMoreBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }
}
