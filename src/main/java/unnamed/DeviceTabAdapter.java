/*
 * Shows a list of devices in a RecyclerView, hiding the main device and forwarding taps on any
 * other device to a delete callback along with its adapter position. The list differ runs on a
 * background thread, matching items by manufacture id and comparing contents by full equality.
 * Each submitted list is copied before it is handed on, so later changes the caller makes to its
 * own list don't reach the differ.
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

import vn.brivinia.mytvb2c.model.DeviceModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTabAdapter extends ListAdapter<DeviceModel, DeviceTabAdapter.DeviceViewHolder> {

    /**
     * Used only to obtain the inflater for item views.
     */
    public final Context context;
    /**
     * Called with the tapped device and its absolute adapter position; its result is ignored.
     */
    public final Function2<DeviceModel, Integer, Unit> deleteListener;

    public DeviceTabAdapter(Context context, Function2<DeviceModel, Integer, Unit> deleteListener) {
        super(createConfig(context, deleteListener));
        this.context = context;
        this.deleteListener = deleteListener;
    }

    /**
     * Built in a static helper because the config must exist before super is called, so the null
     * checks also have to run here.
     */
    private static AsyncDifferConfig<DeviceModel> createConfig(Context context, Function2<DeviceModel, Integer, Unit> deleteListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        // Each adapter builds its own single-thread executor, so diffs for one adapter run one
        // after another off the main thread.
        AsyncDifferConfig<DeviceModel> config = new AsyncDifferConfig.Builder<DeviceModel>(new DiffUtil.ItemCallback<DeviceModel>() {
            @Override
            public boolean areItemsTheSame(DeviceModel oldItem, DeviceModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity is the manufacture id, so two entries with equal ids are treated as the
                // same row and shown as a change rather than a removal and insert.
                return Intrinsics.areEqual(oldItem.getManufactureId(), newItem.getManufactureId());
            }

            @Override
            public boolean areContentsTheSame(DeviceModel oldItem, DeviceModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents compare every field, so a device whose other fields change is rebound.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build();
        Intrinsics.checkNotNullExpressionValue(config, "crossinline areItemsTheS…cutor())\n        .build()");
        return config;
    }

    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DeviceModel item = (DeviceModel) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false, since RecyclerView attaches item views itself.
        ItemDeviceTabBinding inflate = ItemDeviceTabBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new DeviceViewHolder(inflate);
    }

    @Override
    public void submitList(List<DeviceModel> list) {
        // A fresh copy is needed because ListAdapter skips diffing when handed the same list
        // instance it already holds; null clears the list.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceTabBinding binding;

        public DeviceViewHolder(ItemDeviceTabBinding binding) {
            // The root is fetched in a static helper so the binding's null check runs before
            // super.
            super(checkedRoot(binding));
            this.binding = binding;
        }

        private static View checkedRoot(ItemDeviceTabBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            return binding.getRoot();
        }

        public final void bind(DeviceModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // 8 is View.GONE and 0 is View.VISIBLE, so a device whose isMainDevice is "1" is
            // hidden; any other value, null included, counts as not main.
            this.binding.getRoot().setVisibility(Intrinsics.areEqual(item.isMainDevice(), "1") ? 8 : 0);
            if (!Intrinsics.areEqual(item.isMainDevice(), "1")) {
                final DeviceTabAdapter adapter = DeviceTabAdapter.this;
                this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        DeviceTabAdapter.DeviceViewHolder.onItemClicked(adapter, item, DeviceViewHolder.this, view);
                    }
                });
                return;
            }
            // Holders are recycled, so without clearing, a hidden main-device row could keep the
            // click handler from a deletable device it showed earlier.
            this.binding.getRoot().setOnClickListener(null);
        }

        public static final void onItemClicked(DeviceTabAdapter this$0, DeviceModel $item, DeviceViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($item, "$item");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // The position is read at click time, not bind time, so it stays correct after items
            // shift; it is RecyclerView.NO_POSITION (-1) if the holder has already been removed.
            this$0.deleteListener.invoke($item, this$1.getAbsoluteAdapterPosition());
        }
    }
}
