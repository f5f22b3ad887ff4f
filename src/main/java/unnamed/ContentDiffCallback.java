/*
 * Tells DiffUtil how to compare content models. Both the identity check and the contents check use
 * plain equality, so an item whose equals result changes counts as a different item rather than an
 * updated one.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.data.models.ContentModel;

public final class ContentDiffCallback extends DiffUtil.ItemCallback<ContentModel> {
    @Override
    public boolean areContentsTheSame(ContentModel oldItem, ContentModel newItem) {

        // Null items are rejected with an exception before comparison.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ContentModel oldItem, ContentModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
