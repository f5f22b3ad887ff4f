/*
 * Tells DiffUtil whether two choices are the same item and whether that item changed. Identity is
 * the choice id alone, so an edited choice keeps its row, while content compares whole Choice
 * objects with equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.model.VotingModel;

/**
 * DiffUtil callback of ChoiceListAdapter: choices match by choice id; a match whose fields (text,
 * image, selection) all stay equal is not rebound.
 */
public final class ChoiceDiffCallback extends DiffUtil.ItemCallback<VotingModel.Choice> {
    @Override
    public boolean areItemsTheSame(VotingModel.Choice oldItem, VotingModel.Choice newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual handles null, so two choices that both have no id count as the same item.
        return Intrinsics.areEqual(oldItem.getChoiceId(), newItem.getChoiceId());
    }

    @Override
    public boolean areContentsTheSame(VotingModel.Choice oldItem, VotingModel.Choice newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
