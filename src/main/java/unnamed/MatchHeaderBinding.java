/*
 * Data binding for a match header layout with no bound variables. mapBindings fills a
 * seventeen-slot array: slot 0 is the root layout and slots 1 to 16 are filled from the id table.
 * The second constructor passes these views to the base class in its parameter order. mDirtyFlags
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it, since there are no expressions to evaluate.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.R;

public class MatchHeaderBinding extends BaseMatchHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // Each id maps to its slot in the array filled by mapBindings. These slots must match the
        // indices the second constructor reads.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_header, 1);
        viewsWithIds.put(R.id.time, 2);
        viewsWithIds.put(R.id.txt_status, 3);
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.date, 5);
        viewsWithIds.put(R.id.txt_team_home, 6);
        viewsWithIds.put(R.id.layout_logo_team_home, 7);
        viewsWithIds.put(R.id.bg_logo_team_home, 8);
        viewsWithIds.put(R.id.logo_home, 9);
        viewsWithIds.put(R.id.layout_score, 10);
        viewsWithIds.put(R.id.txt_score, 11);
        viewsWithIds.put(R.id.txt_score_pen, 12);
        viewsWithIds.put(R.id.layout_logo_team_away, 13);
        viewsWithIds.put(R.id.bg_logo_team_away, 14);
        viewsWithIds.put(R.id.logo_away, 15);
        viewsWithIds.put(R.id.txt_team_away, 16);
    }

    public MatchHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // 17 is the array size: the root at slot 0 plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, MatchHeaderBinding.includes, MatchHeaderBinding.viewsWithIds));
    }

    public MatchHeaderBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The casts depend on the view types declared in the layout. Arguments follow the base
        // constructor's order rather than slot order; for example, slot 14 (bg_logo_team_away)
        // comes first and the root, slot 0, is eleventh.
        super(bindingComponent, view, 0, (CustomImageView) array[14], (CustomImageView) array[8], (AppCompatTextView) array[5], (View) array[1], (ConstraintLayout) array[13], (ConstraintLayout) array[7], (LinearLayoutCompat) array[10], (View) array[4], (CustomImageView) array[15], (CustomImageView) array[9], (ConstraintLayout) array[0], (AppCompatTextView) array[2], (AppCompatTextView) array[11], (AppCompatTextView) array[12], (AppCompatTextView) array[3], (AppCompatTextView) array[16], (AppCompatTextView) array[6]);
        // Starting nonzero makes hasPendingBindings report true until the first executeBindings;
        // invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        // The root tag is cleared before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }
}
