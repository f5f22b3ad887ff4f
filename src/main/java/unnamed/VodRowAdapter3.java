/*
 * A list adapter for one row of content tiles that computes list differences on its own background
 * thread. getItemViewType sends view-more items to a plain focus-highlighted holder and all other
 * items to a content holder. Each bind attaches a click handler that forwards the row context to
 * the six-argument listener. setRow and setRowInfo must be called before binding, so that clicks
 * and focus logging carry the row index and keyword; otherwise they report -1 and null.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VodRowAdapter3 extends ListAdapter {
    public final Context context;
    /**
     * Optional callback that is called only when it is non-null, unlike listener, which the
     * constructor requires.
     */
    public final Function2 focusListener;
    public final Function6 listener;
    /**
     * Index of this row among its siblings. It stays -1 until setRow is called.
     */
    public int row;
    public VodRowModel rowInfo;

    public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        public ViewMoreViewHolder(ViewMoreBinding viewMoreBinding) {
            super(viewMoreBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewMoreBinding, "binding");
        }
    }

    public VodRowAdapter3(Context ctx, Function6 listener, Function2 focusListener) {
        super(new AsyncDifferConfig.Builder(new ContentDiffCallback())
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = ctx;
        this.listener = listener;
        this.focusListener = focusListener;
        this.row = -1;
    }

    public static final void onViewMoreFocusChange(View view, boolean z) {
        FocusHighlightProvider.instance.provideFocusHighlight().onItemFocused(view, z);
    }

    /**
     * Click handler. It passes listener the clicked view, the row model, the row index, the item's
     * current position, the item and the position it was bound at. The click is dropped if the
     * holder no longer has a position.
     */
    public static final void onCreateViewHolder$lambda$0(VodRowAdapter3 this$0, RecyclerView.ViewHolder holder, int i, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function6 sixParamFunction = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        VodRowModel vodRowModel = this$0.rowInfo;
        Integer valueOf = Integer.valueOf(this$0.row);
        // The position is read at click time because the bound position i may be stale after items
        // have moved.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Integer valueOf2 = Integer.valueOf(position);
        Object item = this$0.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.absoluteAdapterPosition)");
        sixParamFunction.invoke(view, vodRowModel, valueOf, valueOf2, item, Integer.valueOf(i));
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks view-more items, and onCreateViewHolder checks for that same value.
        return ((ContentModel) getItem(position)).isViewMore() ? -1 : 0;
    }

    public final int getRow() {
        return this.row;
    }

    public final VodRowModel getRowInfo() {
        return this.rowInfo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The click listener is replaced on every bind, so it always captures the latest bound
        // position, and view-more holders receive clicks as well.
        holder.itemView.setOnClickListener(view -> onCreateViewHolder$lambda$0(this, holder, position, view));
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            contentViewHolder.bind((ContentModel) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        // View-more tiles get no content, only the shared focus highlight.
        if (viewType == -1) {
            LayoutInflater layoutInflater = layoutInflaterFrom;
            ViewMoreBinding viewMoreBinding = ViewMoreBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewMoreBinding, "inflate(\n               …      false\n            )");
            viewMoreBinding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override // android.view.View.OnFocusChangeListener
                public final void onFocusChange(View view, boolean hasFocus) {
                    VodRowAdapter3.onViewMoreFocusChange(view, hasFocus);
                }
            });
            return new ViewMoreViewHolder(viewMoreBinding);
        }
        // Every other view type gets a content tile whose focus changes are passed on to
        // focusListener.
        BaseDataBinding baseDataBinding = BaseDataBinding.inflate(LayoutInflater.from(this.context), parent, false);
        // Forwards item focus changes to the optional focus listener
        final class ItemFocusListener extends Lambda implements Function2 {
            ItemFocusListener() {
                super(2);
            }

            @Override
            public Object invoke(Object view, Object hasFocus) {
                invoke((View) view, ((Boolean) hasFocus).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, boolean z) {
                Function2 focusChangeCallback;
                Intrinsics.checkNotNullParameter(view, "view");
                focusChangeCallback = VodRowAdapter3.this.focusListener;
                if (focusChangeCallback != null) {
                    focusChangeCallback.invoke(view, Boolean.valueOf(z));
                }
            }
        }
        baseDataBinding.comingSoonView.addOnFocusListener(new ItemFocusListener());
        Intrinsics.checkNotNullExpressionValue(baseDataBinding, "inflate(\n               …          }\n            }");
        return new ContentViewHolder(baseDataBinding);
    }

    public final void setRow(int i) {
        this.row = i;
    }

    public final void setRowInfo(VodRowModel vodRowModel) {
        this.rowInfo = vodRowModel;
    }

    /**
     * Holds a content tile and fills it for one item.
     */
    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final BaseDataBinding binding;

        public ContentViewHolder(BaseDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ContentModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Tagging the root with the item lets other code read the model directly from the
            // view.
            this.binding.getRoot().setTag(item);
            this.binding.comingSoonView.setItemContent(item);
            VodRowModel rowInfo = VodRowAdapter3.this.getRowInfo();
            // Focus logging gets the row keyword, which is null when no row info is set, along
            // with the row index and this holder's absolute position at bind time.
            this.binding.comingSoonView.setLogBehaviourFocusPropertiesModel(new FocusItemInfo(rowInfo != null ? rowInfo.getKeyword() : null, VodRowAdapter3.this.getRow(), getAbsoluteAdapterPosition(), null));
        }
    }
}
