/*
 * Shows DeviceModel rows in a RecyclerView through ListAdapter. submitList copies the caller's
 * list, and the differ compares it on the adapter's own background thread. Each bound row gets an
 * active or inactive icon from isPlaying. View types encode the row's place in the list, and
 * onCreateViewHolder uses them to give the last or only row a different background. Tapping a row
 * calls detailListener with the item and its current position, unless isReadOnly was false at bind
 * time.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.DeviceModel;
import androidx.core.content.ContextCompat;

public final class DeviceListAdapter extends ListAdapter<DeviceModel, DeviceListAdapter.DeviceViewHolder> {

    public static final Companion companion = new Companion(null);

    public final Context context;
    public final Function2<DeviceModel, Integer, Unit> detailListener;
    public final Function2<DeviceModel, Integer, Unit> deleteListener;
    /**
     * Not final, and bind reads it each time, so changing it only affects rows bound afterwards.
     */
    public boolean isReadOnly;

    /**
     * Each adapter builds its own single-thread executor, so its diffs run one at a time off the
     * main thread. The Intrinsics checks throw on a null context or listener, but only after the
     * differ config has already been built.
     */
    public DeviceListAdapter(final Context context, boolean isReadOnly, final Function2<DeviceModel, Integer, Unit> detailListener, final Function2<DeviceModel, Integer, Unit> deleteListener) {
        // Identity is the manufacture id; contents compare every field, so a new name or playing
        // state rebinds the row.
        super(new AsyncDifferConfig.Builder<DeviceModel>(new DiffUtil.ItemCallback<DeviceModel>() {
            @Override
            public boolean areItemsTheSame(DeviceModel oldItem, DeviceModel newItem) {
                return Intrinsics.areEqual(oldItem.getManufactureId(), newItem.getManufactureId());
            }

            @Override
            public boolean areContentsTheSame(DeviceModel oldItem, DeviceModel newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(detailListener, "detailListener");
        Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        this.context = context;
        this.isReadOnly = isReadOnly;
        this.detailListener = detailListener;
        this.deleteListener = deleteListener;
    }

    /**
     * Trả về -3 khi danh sách chỉ có một item, -2 cho item cuối, -1 cho item đầu; các item khác dùng vị trí của chúng.
     */
    @Override
    public int getItemViewType(int position) {
        // Trace: with 4 items the types are -1, 1, 2, -2. With one item, position 0 gives -3
        // because the size check runs first. Each middle row has its own type, so RecyclerView
        // reuses a middle holder only for that same position.
        if (getItemCount() == 1) {
            return -3;
        }
        if (position == getItemCount() - 1) {
            return -2;
        }
        if (position == 0) {
            return -1;
        }
        return position;
    }

    /**
     * This mutates the item already held by the list and notifies directly, as no new list is
     * submitted for the differ to compare.
     */
    public final void updateDeviceName(final int position, final String newName) {
        // getItem throws for a position outside the current list.
        Intrinsics.checkNotNullParameter(newName, "newName");
        ((DeviceModel) this.getItem(position)).setDeviceName(newName);
        this.notifyItemChanged(position);
    }

    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Object item = this.getItem(position);
        // Throws if the list holds a null item.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((DeviceModel) item);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        final ItemDeviceBinding inflate = ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");

        // Types -3 and -2 mean the only or last row and use the last-row selector. Type -1 and
        // middle positions share the regular selector.
        if (viewType == -3 || viewType == -2) {
            inflate.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_item_device_list_last_row_selector));
        } else {
            inflate.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_item_device_list_selector));
        }

        return new DeviceViewHolder(inflate);
    }

    @Override
    public void submitList(final List<DeviceModel> list) {
        // A copy is submitted because AsyncListDiffer skips a list that is the same instance as
        // its current one. Without it, a caller's list changed in place and resubmitted would not
        // be diffed. Null clears the rows.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    /**
     * Inner class, so bind can read the adapter's context and isReadOnly.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeviceBinding binding;

        public DeviceViewHolder(final ItemDeviceBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static final void onItemClick(final DeviceListAdapter adapter, final DeviceModel item, final DeviceViewHolder holder, final View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The position is read at click time, so it reflects moves since binding. It is
            // RecyclerView.NO_POSITION if the row has left the adapter.
            adapter.detailListener.invoke(item, holder.getAbsoluteAdapterPosition());
        }

        public final void bind(final DeviceModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setModel(item);
            // Only the value 1 selects the active icon; any other value shows the inactive one.
            if (item.isPlaying() == 1) {
                binding.deviceNameView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ico_device_active), null, null, null);
            } else {
                binding.deviceNameView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ico_device_inactive), null, null, null);
            }

            // The dimension is truncated to whole pixels.
            binding.deviceNameView.setCompoundDrawablePadding((int) context.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
            // When read-only, no click listener is attached here.
            if (!isReadOnly) {
                binding.rootLayout.setOnClickListener(v -> onItemClick(DeviceListAdapter.this, item, this, v));
            }
        }
    }

    /**
     * Holds no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
