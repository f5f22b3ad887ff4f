/*
 * Each id in the table gets a slot in the array mapBindings fills, and the private constructor
 * casts each slot to the type the superclass expects at that position. The dirty flag only tracks
 * whether executeBindings has run since the last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Implementation of PackageChooseBinding for fragment_product_list (ChoosePackageFragment's package
 * table): its views by id; it binds no values, setView keeps the fragment.
 */
public class PackageChooseBindingImpl extends PackageChooseBinding {
    /**
     * Slot 0 is the root, so these ids take 1 to 7 and mapBindings is asked for 8 slots; adding a
     * view needs a new slot number and a larger count.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.image_view, 1);
        VIEWS_WITH_IDS.put(R.id.category_container, 2);
        VIEWS_WITH_IDS.put(R.id.channel_container, 3);
        VIEWS_WITH_IDS.put(R.id.vertical_grid, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
        VIEWS_WITH_IDS.put(R.id.horizontal_grid, 6);
        VIEWS_WITH_IDS.put(R.id.title_text, 7);
    }

    public PackageChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private PackageChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException; the argument order follows the superclass constructor.
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (LinearLayoutCompat) views[2], (LinearLayoutCompat) views[3],
                (CustomVerticalGridView) views[4], (RecyclerView) views[5], (CustomHorizontalGridView) views[6], (CustomTextView) views[7]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(ChoosePackageFragment choosePackageFragment) {
        // Only stores the fragment; no rebind is requested, since executeBindings reads nothing
        // from it.
        this.view = choosePackageFragment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
