/*
 * Tells RecyclerView's DiffUtil how to compare category rows: two rows are the same item when
 * their category ids are equal, and their contents match when their checked states agree.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import vn.brivinia.mytvb2c.data.models.CategoryModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<CategoryModel> {
    public boolean areItemsTheSame(CategoryModel categoryModel, CategoryModel categoryModel2) {
        Intrinsics.checkNotNullParameter(categoryModel, "oldItem");
        Intrinsics.checkNotNullParameter(categoryModel2, "newItem");
        return Intrinsics.areEqual(categoryModel.getCateId(), categoryModel2.getCateId());
    }

    public boolean areContentsTheSame(CategoryModel categoryModel, CategoryModel categoryModel2) {
        Intrinsics.checkNotNullParameter(categoryModel, "oldItem");
        Intrinsics.checkNotNullParameter(categoryModel2, "newItem");
        // Only the checked flag is compared, so a change to other fields alone does not mark the
        // row as changed.
        return categoryModel.isChecked() == categoryModel2.isChecked();
    }
}
