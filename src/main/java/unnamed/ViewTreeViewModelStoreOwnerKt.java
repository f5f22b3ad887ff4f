/*
 * Stores a ViewModelStoreOwner as a tag on a view under the lifecycle library's view-tree key; a
 * null view is rejected.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.viewmodel.R;

public abstract class ViewTreeViewModelStoreOwnerKt
{
   public static final void set(View view, ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }
}
