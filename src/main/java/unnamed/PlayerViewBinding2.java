/*
 * Concrete binding for a layout with a RelativeLayout root, a StyledPlayerView, a skip-button
 * text, an ad poster image, a SpinKitView progress view and a version text. These are passed to
 * FragmentSplashScreenBinding. mapBindings fills six slots: slot 0 is the root and slots 1–5
 * follow sViewsWithIds. No variables are bound, so the dirty flag is the only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class PlayerViewBinding2 extends FragmentSplashScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The second constructor's casts depend on these exact slot numbers; changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.skip_button_base, 2);
        sViewsWithIds.put(R.id.ad_poster, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.text_version, 5);
    }

    public PlayerViewBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PlayerViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is poster (3), root (0), player (1), progress (4), skip (2),
        // version (5).
        super(bindingComponent, root, 0, (CustomImageView) bindings[3], (RelativeLayout) bindings[0], (StyledPlayerView) bindings[1], (SpinKitView) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        // container is slot 0, the root, so this clears the root's tag before setRootTag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated here; clearing the flag is what ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
