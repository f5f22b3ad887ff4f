/*
 * Keeps pooling-container state in view tags. Each view holds a PoolingContainerListenerHolder
 * under one tag id, created on first access. The release helpers walk views and call onRelease on
 * each holder, and setPoolingContainer stores a Boolean flag under a second tag id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.customview.poolingcontainer.R;

import java.util.Iterator;

public abstract class PoolingContainerUtils {
    public static final int POOLING_LISTENER_HOLDER_TAG_ID = R.id.pooling_container_listener_holder_tag;
    public static final int IS_POOLING_CONTAINER_TAG_ID = R.id.is_pooling_container_tag;

    // Returns the holder stored in the view's tag, creating and storing one when absent.
    public static final PoolingContainerListenerHolder getPoolingContainerListenerHolder(View view) {
        int i = POOLING_LISTENER_HOLDER_TAG_ID;
        PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) view.getTag(i);
        if (poolingContainerListenerHolder == null) {
            poolingContainerListenerHolder = new PoolingContainerListenerHolder();
            view.setTag(i, poolingContainerListenerHolder);
        }
        return poolingContainerListenerHolder;
    }

    public static final void callPoolingContainerOnRelease(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // getAllViews yields the view and all its descendants; each one gets a holder if it lacked
        // one, and every holder's onRelease runs.
        Iterator<View> it = ViewKt.getAllViews(view).iterator();
        while (it.hasNext()) {
            getPoolingContainerListenerHolder(it.next()).onRelease();
        }
    }

    public static final void callPoolingContainerOnReleaseForChildren(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Only the direct children are visited, not the group itself or deeper descendants.
        Iterator<View> it = ViewGroupKt.getChildren(viewGroup).iterator();
        while (it.hasNext()) {
            getPoolingContainerListenerHolder(it.next()).onRelease();
        }
    }

    public static final void setPoolingContainer(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The flag is stored boxed under its own tag id, separate from the holder tag.
        view.setTag(IS_POOLING_CONTAINER_TAG_ID, Boolean.valueOf(z));
    }
}
