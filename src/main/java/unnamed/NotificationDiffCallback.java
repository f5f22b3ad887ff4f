/*
 * Intrinsics.areEqual is a null-safe equals, so two null ids count as the same notification.
 * areContentsTheSame then relies entirely on the model's own equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.model.NotificationModel;

/**
 * DiffUtil callback of NotificationAdapter: notifications match by notification id; a match whose
 * fields all stay equal is not rebound.
 */
public final class NotificationDiffCallback extends DiffUtil.ItemCallback<NotificationModel> {
    @Override
    public boolean areItemsTheSame(NotificationModel oldItem, NotificationModel newItem) {
        // These checks throw at once on a null item instead of failing later inside the
        // comparison.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getNotificationId(), newItem.getNotificationId());
    }

    @Override
    public boolean areContentsTheSame(NotificationModel oldItem, NotificationModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
