/*
 * RecyclerView list adapter for NotificationModel items, each bound into an
 * ItemNotificationBinding. Submitted lists are copied and then diffed on a dedicated single-thread
 * executor. Each row reports focus gains to one listener and clicks to another. Both listeners
 * receive the row's absolute adapter position and its model. Row height is fixed when the holder
 * is created, based on the parent's width.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.model.NotificationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends ListAdapter<NotificationModel, NotificationAdapter.NotificationViewHolder> {
    public final Context context;
    /**
     * Invoked with the position and model when a row is clicked.
     */
    public final Function2<Integer, NotificationModel, Unit> detailListener;
    /**
     * Invoked with the position and model when a row gains focus.
     */
    public final Function2<Integer, NotificationModel, Unit> focusListener;

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final ItemNotificationBinding binding;

        /**
         * Only a focus gain (z true) logs the notification id and calls the focus listener; losing
         * focus does nothing. The position is read when the event fires, so it reflects where the
         * holder is at that moment.
         */
        public static final void handleFocusChange(NotificationModel notificationModel, NotificationAdapter notificationAdapter, NotificationViewHolder notificationViewHolder, View view, boolean z) {
            Intrinsics.checkNotNullParameter(notificationModel, "$item");
            Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
            Intrinsics.checkNotNullParameter(notificationViewHolder, "this$1");
            if (z) {
                Log.d("Log Notification", String.valueOf(notificationModel.getNotificationId()));
                notificationAdapter.focusListener.invoke(Integer.valueOf(notificationViewHolder.getAbsoluteAdapterPosition()), notificationModel);
            }
        }

        /**
         * Reports the position at click time together with the item captured at bind time.
         */
        public static final void handleClick(NotificationAdapter notificationAdapter, NotificationViewHolder notificationViewHolder, NotificationModel notificationModel, View view) {
            Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
            Intrinsics.checkNotNullParameter(notificationViewHolder, "this$1");
            Intrinsics.checkNotNullParameter(notificationModel, "$item");
            notificationAdapter.detailListener.invoke(Integer.valueOf(notificationViewHolder.getAbsoluteAdapterPosition()), notificationModel);
        }

        public final void init(final NotificationModel notificationModel) {
            Intrinsics.checkNotNullParameter(notificationModel, "item");
            final View itemView = this.itemView;
            final NotificationAdapter notificationAdapter = NotificationAdapter.this;
            this.binding.setItem(notificationModel);
            // Both listeners are replaced on each bind, so they capture the newly bound item and
            // not one from a previous use of this holder.
            itemView.setOnFocusChangeListener((view, z) -> handleFocusChange(notificationModel, notificationAdapter, this, view, z));
            itemView.setOnClickListener(view -> handleClick(notificationAdapter, this, notificationModel, view));
            // Applies the binding at once instead of on the next frame, so the row shows the new
            // item straight away.
            this.binding.executePendingBindings();
        }

        public NotificationViewHolder(ItemNotificationBinding notificationItemBinding) {
            super(notificationItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(notificationItemBinding, "binding");
            this.binding = notificationItemBinding;
        }
    }

    public NotificationAdapter(Context context, Function2<Integer, NotificationModel, Unit> onDetailListener, Function2<Integer, NotificationModel, Unit> onFocusListener) {
        super(new AsyncDifferConfig.Builder(new NotificationDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(onDetailListener, "onDetailListener");
        Intrinsics.checkNotNullParameter(onFocusListener, "onFocusListener");
        this.context = context;
        this.detailListener = onDetailListener;
        this.focusListener = onFocusListener;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gives -2 and a single item gives -1. Otherwise each position is its own
        // view type, so a holder is only reused for the same position. For example, with 5 items,
        // position 3 has type 3.
        return getCurrentList().isEmpty() ? -2 : getCurrentList().size() == 1 ? -1 : position;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int position) {
        Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");
        NotificationModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        notificationViewHolder.init(item);
    }

    @Override
    public void submitList(List<NotificationModel> list) {
        // Copying keeps later edits to the caller's list away from the differ; null is passed
        // through.
        ArrayList arrayList;
        if (list != null) {
            arrayList = new ArrayList(list);
        } else {
            arrayList = null;
        }
        super.submitList(arrayList);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemNotificationBinding inflate = ItemNotificationBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026mContext), parent, false)");
        // Integer division runs before the value is widened to double. A 1000 px parent gives 333,
        // then 333 / 1.73 ≈ 192.5, which is truncated to a height of 192 px.
        double width = viewGroup.getWidth() / 3;
        Double.isNaN(width);
        // Inflating against the parent, without attaching, is what gives the root the layout
        // params whose height is set here.
        inflate.getRoot().getLayoutParams().height = (int) (width / 1.73d);
        return new NotificationViewHolder(inflate);
    }
}
