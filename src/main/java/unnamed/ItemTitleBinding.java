/*
 * Data binding for an item title layout whose root is a ConstraintLayout. The static table maps
 * eight view ids to slots 1 to 8 of the bindings array, slot 0 holds the root, and the constructor
 * casts each slot to the view type the parent class expects. No variables are bound, so
 * invalidating sets a single dirty bit and executing bindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ItemTitleBinding extends ChannelItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll replaces it with 1;
     * zero means nothing is left to bind. Reads and writes hold this object's monitor.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a nine-entry array: index 0 for the root plus
        // the eight ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomButton) bindings[7], (CustomButton) bindings[8], (FrameLayout) bindings[3], (CustomImageView) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomImageView) bindings[6], (CustomTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.group_content, 3);
        VIEWS_WITH_IDS.put(R.id.label, 4);
        VIEWS_WITH_IDS.put(R.id.input_view, 5);
        VIEWS_WITH_IDS.put(R.id.logo_channel, 6);
        VIEWS_WITH_IDS.put(R.id.button_back, 7);
        VIEWS_WITH_IDS.put(R.id.button_continue, 8);
    }
}
