/*
 * Stores a LifecycleOwner on a view under the view_tree_lifecycle_owner tag, after Intrinsics
 * rejects a null view.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.runtime.R;

public abstract class ViewTreeOwnersKt {
    public static final void set(View $this$set, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter($this$set, "<this>");
        $this$set.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
