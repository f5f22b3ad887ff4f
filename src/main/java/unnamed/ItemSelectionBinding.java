/*
 * Data binding for a selectable list item that shows an Item's title in a text view. A dirty-flag
 * mask records what changed: bit 1 for a new model and bit 2 for a full invalidation.
 * executeBindings takes and clears the mask under the lock, then sets the title text only when
 * either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.Item;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectionBinding extends ViewDataBindingBase2 {

    public final FrameLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the choose layout and the two checkbox frames to slots 2, 3 and 4 of the bindings
     * array. Slots 0 and 1 are filled from the root's and title's binding tags, which the
     * constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_choose, 2);
        sViewsWithIds.put(R.id.view_checkbox_unselected, 3);
        sViewsWithIds.put(R.id.view_point_checkbox, 4);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    public ItemSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the highest index used, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSelectionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (CustomTextView) bindings[1]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]);

        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the title even if no model was
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which drops the model bit; both bits pass the mask-3
            // test, so the title still rebinds.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Item model = this.model;
        // A null model sets the title text to null.
        String titleLabel = (dirtyFlags & 3) != 0 ? ((model == null) ? null : model.getTitle()) : null;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleLabel);
        }
    }

    @Override
    public void setModel(Item model) {
        this.model = model;
        synchronized (this) {

            dirtyFlags |= 1L;
        }

        // Notifies observers of property id 14 before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
