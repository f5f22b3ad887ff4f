/*
 * Data binding for the episode picker layout, whose views are found once by mapBindings and then
 * kept as fields. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 left for the root, and the private constructor reads the slots back with
 * casts. The layout has no variables, so the dirty flag only tracks whether a bind is pending.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_choose_partition, the episode picker (ChoosePartitionFragment): the title
 * logo or name, the info row (year, country, duration or episodes, age level), the sort button, the
 * episode-range groups and the episode list. The layout declares no variables.
 */
public class FragmentChoosePartitionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay unique and within 1 to 10, because the constructor reads bindings[1]
     * to bindings[10] with fixed casts. Adding a view means adding a slot here, raising the count
     * passed to mapBindings and reading the new slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending. After that, 1 is the
     * only value set.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final CustomImageView imgLogo;
    public final CustomTextView tvContentName;
    public final LinearLayoutCompat layoutInfo;
    public final CustomTextView tvYear;
    public final CustomTextView tvCountry;
    public final CustomTextView tvDuration;
    public final CustomTextView tvLockedLevel;
    public final CustomButton btnSort;
    public final CustomVerticalGridView rvGroupPartition;
    public final CustomVerticalGridView rvPartition;

    static {
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_content_name, 2);
        sViewsWithIds.put(R.id.layout_info, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.tv_country, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.tv_locked_level, 7);
        sViewsWithIds.put(R.id.btn_sort, 8);
        sViewsWithIds.put(R.id.rv_group_partition, 9);
        sViewsWithIds.put(R.id.rv_partition, 10);
    }

    public FragmentChoosePartitionBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: slot 0 for the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentChoosePartitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.imgLogo = (CustomImageView) bindings[1];
        this.tvContentName = (CustomTextView) bindings[2];
        this.layoutInfo = (LinearLayoutCompat) bindings[3];
        this.tvYear = (CustomTextView) bindings[4];
        this.tvCountry = (CustomTextView) bindings[5];
        this.tvDuration = (CustomTextView) bindings[6];
        this.tvLockedLevel = (CustomTextView) bindings[7];
        this.btnSort = (CustomButton) bindings[8];
        this.rvGroupPartition = (CustomVerticalGridView) bindings[9];
        this.rvPartition = (CustomVerticalGridView) bindings[10];
        // The root's tag is cleared before setRootTag stores this binding on the root, which is
        // how the binding is found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentChoosePartitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_choose_partition, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Taken on the binding's own monitor, like hasPendingBindings and executeBindings, so the
        // flag is always read and written under the same lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
