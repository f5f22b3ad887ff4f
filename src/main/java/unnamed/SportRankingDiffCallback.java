/*
 * Tells a list differ when two ranking rows are the same item (their ids are equal) and when their
 * contents match (the whole objects are equal, checked null-safely).
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import vn.brivinia.mytvb2c.model.SportRankingModel;
import kotlin.jvm.internal.Intrinsics;

public final class SportRankingDiffCallback extends DiffUtil.ItemCallback<SportRankingModel> {
    @Override
    public boolean areItemsTheSame(SportRankingModel oldItem, SportRankingModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The null checks run first, so a null item throws before any ids are compared.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(SportRankingModel oldItem, SportRankingModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
