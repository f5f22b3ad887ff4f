/*
 * Concrete binding for a player detail screen whose layout has a root ConstraintLayout and fifteen
 * id-tagged views. The View constructor has mapBindings collect sixteen views into an array, with
 * slot 0 as the root and slots 1 to 15 matching sViewsWithIds. It hands those views to the
 * superclass in the superclass's own parameter order. No variables are bound, so executeBindings
 * only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class PlayerDetailBinding2 extends PlayerScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; these slot numbers must agree with
        // the indexes cast in the three-argument constructor.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.imgPoster, 2);
        sViewsWithIds.put(R.id.imgMovieName, 3);
        sViewsWithIds.put(R.id.txtMovieName, 4);
        sViewsWithIds.put(R.id.layoutGenre, 5);
        sViewsWithIds.put(R.id.txtYear, 6);
        sViewsWithIds.put(R.id.txtCountry, 7);
        sViewsWithIds.put(R.id.txtDuration, 8);
        sViewsWithIds.put(R.id.txtLockedLevel, 9);
        sViewsWithIds.put(R.id.txtDesc, 10);
        sViewsWithIds.put(R.id.group_button, 11);
        sViewsWithIds.put(R.id.button_play_next, 12);
        sViewsWithIds.put(R.id.progress_button_play_next, 13);
        sViewsWithIds.put(R.id.button_back_to_album, 14);
        sViewsWithIds.put(R.id.viewScene, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to 2, not OR-ed; since no field is observed and executeBindings
            // clears everything, any nonzero value just marks a rebind as pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PlayerDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array: the root plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PlayerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's order, not slot order: slot 14
        // (button_back_to_album) goes first and slot 1 (videoView) comes near the end.
        super(
                bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[14],
                (RelativeLayout) bindings[12],
                (LinearLayoutCompat) bindings[11],
                (CustomImageView) bindings[3],
                (CustomImageView) bindings[2],
                (LinearLayout) bindings[5],
                (ProgressBar) bindings[13],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[6],
                (StyledPlayerView) bindings[1],
                (View) bindings[15]
        );
        // Flags start at -1, all bits set, and invalidateAll below overwrites them with 2 and
        // requests the first rebind.
        mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
