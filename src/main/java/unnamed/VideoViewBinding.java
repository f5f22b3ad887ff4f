/*
 * Data binding with no bindable variables for a video view layout: a FrameLayout root holding a
 * PlayerView and a progress_bar view that is also a FrameLayout. The constructors map the tree
 * into three slots and hand the two children to PlayerLayoutBinding. executeBindings has nothing
 * to apply and only clears the dirty flag set by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class VideoViewBinding extends PlayerLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // video_view goes to slot 1 and progress_bar to slot 2; slot 0 is the root.
        VideoViewBinding.sViewsWithIds.put(R.id.video_view, 1);
        VideoViewBinding.sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public VideoViewBinding(DataBindingComponent component, View view) {
        this(component, view, VideoViewBinding.mapBindings(component, view, 3, VideoViewBinding.sIncludes, VideoViewBinding.sViewsWithIds));
    }

    public VideoViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // progress_bar (slot 2) is cast to FrameLayout and passed before the PlayerView.
        super(component, view, 0, (FrameLayout) bindings[2], (PlayerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }
}
