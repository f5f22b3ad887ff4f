/*
 * Looks up the eight views of a ranking row once, at construction, and exposes them as final
 * fields for the adapter to fill. The id-to-slot table is built once per class. mapBindings walks
 * the inflated tree with it and returns the views in slot order, which the private constructor
 * casts into place. The dirty flag only tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of the item_sport_ranking layout (SportRankingAdapter): one team of a ranking table,
 * its rank, logo, name, matches played, goal difference and points, and its group label. It binds
 * no variables; the adapter fills the views.
 */
public class SportRankingItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the slot numbers must match
     * the indexes the private constructor reads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CustomTextView teamRank;
    public final ImageView teamLogo;
    public final CustomTextView teamName;
    public final CustomTextView totalCount;
    public final CustomTextView goalDifference;
    public final CustomTextView integral;
    public final LinearLayout groupLayout;
    public final CustomTextView groupName;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root; the other slots are the views with ids.
        VIEWS_WITH_IDS.put(R.id.team_rank, 1);
        VIEWS_WITH_IDS.put(R.id.team_logo, 2);
        VIEWS_WITH_IDS.put(R.id.team_name, 3);
        VIEWS_WITH_IDS.put(R.id.total_count, 4);
        VIEWS_WITH_IDS.put(R.id.goal_difference, 5);
        VIEWS_WITH_IDS.put(R.id.integral, 6);
        VIEWS_WITH_IDS.put(R.id.group_layout, 7);
        VIEWS_WITH_IDS.put(R.id.group_name, 8);
    }

    public SportRankingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, the root plus the eight ids above; a new view needs a slot here and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private SportRankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        this.teamRank = (CustomTextView) objArr[1];
        this.teamLogo = (ImageView) objArr[2];
        this.teamName = (CustomTextView) objArr[3];
        this.totalCount = (CustomTextView) objArr[4];
        this.goalDifference = (CustomTextView) objArr[5];
        this.integral = (CustomTextView) objArr[6];
        this.groupLayout = (LinearLayout) objArr[7];
        this.groupName = (CustomTextView) objArr[8];
        ((FrameLayout) objArr[0]).setTag(null);
        // The root, slot 0, must be a FrameLayout in this layout; its tag is cleared just above so
        // that setRootTag can tag it with this binding.
        setRootTag(root);
        invalidateAll();
    }

    public static SportRankingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_sport_ranking and builds the binding with the app-wide default component.
        return ViewDataBinding.<SportRankingItemBinding>inflateInternal(inflater, R.layout.item_sport_ranking, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids and this layout has no variables.
        return false;
    }
}
