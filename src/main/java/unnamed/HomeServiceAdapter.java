/*
 * Shows homepage service items in a RecyclerView through a ListAdapter whose list diffs run on a
 * single background thread. Each created row forwards its focus changes to one shared focus
 * highlight, and each bind sets the item on the row's data binding and routes a click on the row
 * to the listener with that item. submitList copies the incoming list before handing it to the
 * differ, and DiffCallback decides which rows are kept, moved or rebound.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.emc.models.EmcHomepageServiceModel;
import vn.brivinia.mytvb2c.widget.leanback.CustomBrowseItemFocusHighlight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeServiceAdapter extends ListAdapter<EmcHomepageServiceModel, HomeServiceAdapter.ViewHolder> {
    
    public final Context context;

    /**
     * One instance serves every row, so all rows share the same focus effect settings.
     */
    public final CustomBrowseItemFocusHighlight focusHighlight;
    
    /**
     * Called with the bound item when a row is clicked.
     */
    public final Function1<? super EmcHomepageServiceModel, Unit> listener;

    public HomeServiceAdapter(Context context, Function1<? super EmcHomepageServiceModel, Unit> listener) {
        // Diffing runs on a dedicated single-thread executor instead of the default background
        // pool, while ListAdapter still applies the results on the main thread.
        super(new AsyncDifferConfig.Builder<>(new HomeServiceAdapter.DiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
        this.focusHighlight = new CustomBrowseItemFocusHighlight(3, false);
    }

    public static final void onItemFocusChanged(HomeServiceAdapter homeServiceAdapter, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(homeServiceAdapter, "this$0");
        homeServiceAdapter.focusHighlight.onItemFocused(view, hasFocus);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        EmcHomepageServiceItemBinding inflate = EmcHomepageServiceItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        inflate.getRoot().setOnFocusChangeListener((view, hasFocus) -> HomeServiceAdapter.onItemFocusChanged(this, view, hasFocus));
        return new HomeServiceAdapter.ViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the differ's current list, which can lag a newly submitted list until its
        // diff finishes.
        EmcHomepageServiceModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public void submitList(List<EmcHomepageServiceModel> list) {
        // Copying means later changes to the caller's list cannot alter what the differ compares
        // against, and resubmitting the same list instance is not skipped as unchanged. Null
        // clears the adapter.
        super.submitList(list != null ? new ArrayList(list) : null);
    }
    
    public static final class DiffCallback extends DiffUtil.ItemCallback<EmcHomepageServiceModel> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(EmcHomepageServiceModel oldItem, EmcHomepageServiceModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && Intrinsics.areEqual(oldItem.getLogoTvV2(), newItem.getLogoTvV2());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(EmcHomepageServiceModel oldItem, EmcHomepageServiceModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getModuleServiceId(), newItem.getModuleServiceId());
        }
    }

    /**
     * Inner class, so bind can reach the enclosing adapter's listener.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final EmcHomepageServiceItemBinding binding;

        public ViewHolder(EmcHomepageServiceItemBinding emcHomepageServiceItemBinding) {
            super(emcHomepageServiceItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(emcHomepageServiceItemBinding, "binding");
            this.binding = emcHomepageServiceItemBinding;
        }

        public static final void onItemClick(HomeServiceAdapter homeServiceAdapter, EmcHomepageServiceModel emcHomepageServiceModel, View view) {
            Intrinsics.checkNotNullParameter(homeServiceAdapter, "this$0");
            Intrinsics.checkNotNullParameter(emcHomepageServiceModel, "$item");
            homeServiceAdapter.listener.invoke(emcHomepageServiceModel);
        }

        public final void bind(EmcHomepageServiceModel emcHomepageServiceModel) {
            Intrinsics.checkNotNullParameter(emcHomepageServiceModel, "item");
            View view = this.itemView;
            HomeServiceAdapter homeServiceAdapter = HomeServiceAdapter.this;
            this.binding.setModel(emcHomepageServiceModel);
            // The click listener is replaced on every bind, so a recycled row always reports the
            // item it currently shows.
            view.setOnClickListener(clicked -> HomeServiceAdapter.ViewHolder.onItemClick(homeServiceAdapter, emcHomepageServiceModel, clicked));
        }
    }
}
