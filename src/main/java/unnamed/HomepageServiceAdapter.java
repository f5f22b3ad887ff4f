/*
 * RecyclerView list adapter that shows HomepageServiceModel items, each bound into a
 * ServiceItemBinding whose logo Glide loads as a circular crop. submitList copies the incoming
 * list before passing it on. A diff callback, run on a dedicated single-thread executor, decides
 * which rows changed. Clicking a row passes that row's model to the listener function given to the
 * constructor.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.model.HomepageServiceModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomepageServiceAdapter extends ListAdapter<HomepageServiceModel, HomepageServiceAdapter.HomepageServiceViewHolder> {
    public final Context context;
    /**
     * Invoked with the clicked model; its return value is ignored.
     */
    public final Function1 listener;

    public final class HomepageServiceViewHolder extends RecyclerView.ViewHolder {
        public final ServiceItemBinding binding;

        /**
         * Forwards the item captured at bind time, not the current adapter position, to the
         * adapter's listener.
         */
        public static final void handleClick(HomepageServiceAdapter homepageServiceAdapter, HomepageServiceModel homepageServiceModel, View view) {
            Intrinsics.checkNotNullParameter(homepageServiceAdapter, "this$0");
            Intrinsics.checkNotNullParameter(homepageServiceModel, "$item");
            homepageServiceAdapter.listener.invoke(homepageServiceModel);
        }

        public final void bind(final HomepageServiceModel homepageServiceModel) {
            Intrinsics.checkNotNullParameter(homepageServiceModel, "item");
            final View itemView = this.itemView;
            final HomepageServiceAdapter homepageServiceAdapter = HomepageServiceAdapter.this;
            // The model is set, the logo is loaded and the click listener is replaced on every
            // bind, so a recycled view reports its newly bound item and not the old one.
            this.binding.setModel(homepageServiceModel);
            Glide.with(itemView.getContext()).load(homepageServiceModel.getLogoTvV2()).circleCrop().into(this.binding.logoImage);
            itemView.setOnClickListener(view -> handleClick(homepageServiceAdapter, homepageServiceModel, view));
        }

        public HomepageServiceViewHolder(ServiceItemBinding serviceItemBinding) {
            super(serviceItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(serviceItemBinding, "binding");
            this.binding = serviceItemBinding;
        }
    }

    public HomepageServiceAdapter(Context context, Function1 function1) {
        // Each adapter instance creates its own single-thread executor, which computes list diffs
        // off the main thread.
        super(new AsyncDifferConfig.Builder(new HomepageServiceDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.context = context;
        this.listener = function1;
    }

    @Override
    public void onBindViewHolder(HomepageServiceViewHolder homepageServiceViewHolder, int position) {
        Intrinsics.checkNotNullParameter(homepageServiceViewHolder, "holder");
        HomepageServiceModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        homepageServiceViewHolder.bind(item);
    }

    @Override
    public void submitList(List<HomepageServiceModel> list) {
        // Copying means later edits to the caller's list cannot change the list the differ is
        // comparing; null is passed through as is.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    @Override
    public HomepageServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ServiceItemBinding inflate = ServiceItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
        return new HomepageServiceViewHolder(inflate);
    }

    /**
     * Item identity is the module service id alone. Contents compare only title and logo, so two
     * items with the same id, title and logo count as unchanged even if other fields differ, and
     * their row is not rebound.
     */
    public static final class HomepageServiceDiffCallback extends DiffUtil.ItemCallback<HomepageServiceModel> {
        @Override
        public boolean areContentsTheSame(HomepageServiceModel homepageServiceModel, HomepageServiceModel homepageServiceModel2) {
            Intrinsics.checkNotNullParameter(homepageServiceModel, "oldItem");
            Intrinsics.checkNotNullParameter(homepageServiceModel2, "newItem");
            // Intrinsics.areEqual is null-safe, so two null titles count as equal.
            return Intrinsics.areEqual(homepageServiceModel.getTitle(), homepageServiceModel2.getTitle()) && Intrinsics.areEqual(homepageServiceModel.getLogoTvV2(), homepageServiceModel2.getLogoTvV2());
        }

        @Override
        public boolean areItemsTheSame(HomepageServiceModel homepageServiceModel, HomepageServiceModel homepageServiceModel2) {
            Intrinsics.checkNotNullParameter(homepageServiceModel, "oldItem");
            Intrinsics.checkNotNullParameter(homepageServiceModel2, "newItem");
            return Intrinsics.areEqual(homepageServiceModel.getModuleServiceId(), homepageServiceModel2.getModuleServiceId());
        }
    }
}
