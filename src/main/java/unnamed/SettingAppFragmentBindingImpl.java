/*
 * Resolves the settings screen's views from the inflated layout and passes them to the typed base
 * binding. The static table maps each view id to a slot in the array that mapBindings fills, with
 * slot 0 being the root. The private constructor casts each slot to its view type in the order of
 * the base constructor's parameters. With no variables, the dirty flag is the only state:
 * invalidation sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Binding of fragment_setting_app (SettingAppFragment): the tab list, the page frame, the title
 * and header image over the page and the screen's heading. The layout declares no variables.
 */
public class SettingAppFragmentBindingImpl extends SettingAppFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers must match the casts in the private constructor; a mismatch gives a
     * ClassCastException or puts the wrong view in a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.frame_item, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.image_top, 3);
        sViewsWithIds.put(R.id.image_bottom, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.grid_view, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.text_description, 8);
    }

    public SettingAppFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingAppFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (FrameLayout) b[1], (Guideline) b[2], (CustomImageView) b[3], (CustomImageView) b[4],
                (View) b[5], (CustomVerticalGridView) b[6], (CustomTextView) b[7], (CustomTextView) b[8]);
        ((View) b[0]).setTag(null);
        // This stores the binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag are synchronized on the binding so that invalidation and
        // execution do not race.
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
