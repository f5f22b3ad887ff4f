/*
 * Data binding class for a movie detail screen with a player view, a poster, a title, and genre,
 * year, country, duration, description and category views. It locates eighteen views by id and
 * hands them to WaitingScreenBinding, and it stores a WaitingScreenFragment through setView. It
 * has no binding expressions, so executeBindings only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class MovieDetailBinding2 extends WaitingScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;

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
        sViewsWithIds.put(R.id.layoutCategory, 11);
        sViewsWithIds.put(R.id.txtCate1, 12);
        sViewsWithIds.put(R.id.imgArrow1, 13);
        sViewsWithIds.put(R.id.txtCate2, 14);
        sViewsWithIds.put(R.id.imgArrow2, 15);
        sViewsWithIds.put(R.id.txtCate3, 16);
        sViewsWithIds.put(R.id.viewScene, 17);
    }

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags;

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: for example, slot 13
        // (imgArrow1) comes first and slot 1 (the player) comes near the end.
        super(bindingComponent, root, 0, (CustomImageView) bindings[13], (CustomImageView) bindings[15], (CustomImageView) bindings[3], (CustomImageView) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (CustomTextView) bindings[12], (CustomTextView) bindings[14], (CustomTextView) bindings[16], (CustomTextView) bindings[7], (CustomTextView) bindings[10], (CustomTextView) bindings[8], (CustomTextView) bindings[9], (CustomTextView) bindings[4], (CustomTextView) bindings[6], (StyledPlayerView) bindings[1], (View) bindings[17]);
        this.mDirtyFlags = -1L;

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; since no values are bound, the rebind it triggers
            // changes nothing on screen.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Resets the flags so hasPendingBindings turns false; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setView(WaitingScreenFragment view) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, since nothing in
        // executeBindings reads it.
        this.mView = view;
    }
}
