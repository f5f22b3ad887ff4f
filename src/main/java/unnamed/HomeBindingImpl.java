/*
 * Looks up ten views by id into the base binding's fields and binds only one thing: the click
 * listener of durationText, which calls the fragment's onClickDropdown. mDirtyFlags holds two
 * bits: setView sets 1 and invalidateAll sets 2. executeBindings takes and clears both under the
 * lock before rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_transaction_history (TransactionHistoryFragment): the year shown and its
 * filter, the column headers and the rows' grid. The filter's click opens the year choice
 * (TransactionHistoryFragment.onClickDropdown).
 */
public class HomeBindingImpl extends HomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 at once.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.poster_image, 1);
        sViewsWithIds.put(R.id.left_container, 2);
        sViewsWithIds.put(R.id.right_container, 3);
        sViewsWithIds.put(R.id.grid_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.duration_text, 7);
        sViewsWithIds.put(R.id.rating_text, 8);
        sViewsWithIds.put(R.id.genre_text, 9);
        sViewsWithIds.put(R.id.description_text, 10);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (CustomImageView) b[1], (LinearLayoutCompat) b[2], (LinearLayoutCompat) b[3],
                (CustomVerticalGridView) b[4], (CustomTextView) b[5], (CustomTextView) b[6], (CustomTextView) b[7],
                (CustomTextView) b[8], (CustomTextView) b[9], (CustomTextView) b[10]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(TransactionHistoryFragment applyView) {
        this.viewModel = applyView;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending setView bit is replaced. Bit 2 alone is enough
            // to rebind, since executeBindings tests both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setView that arrives during the
        // bind marks a fresh pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransactionHistoryFragment view = this.viewModel;
        // Example: setView after construction leaves 2 | 1 = 3, and 3 & 3 is non-zero, so the
        // listener is set. With a null view, the listener is cleared to null instead.
        if ((dirty & 3L) != 0L) {
            this.durationText.setOnClickListener(view == null ? null : v -> view.onClickDropdown());
        }
    }
}
