/*
 * The binding for one thumbnail cell. setModel, or setVariable with any id, stores the model, sets
 * bit 0 and schedules a rebind; invalidateAll sets bit 1. executeBindings reads and clears the
 * flags under the lock, then writes the time text and starts a Glide load for the image when
 * either bit is set. After construction the flags are 2, so the first pass always binds, even with
 * no model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import vn.brivinia.mytvb2c.R;

/** layout_item_thumbnail: thumbnailImage loads the model's image, thumbnailTime shows its time. */
public class LayoutItemThumbnailBindingImpl extends LayoutItemThumbnailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbnail_image, 1);
        sViewsWithIds.put(R.id.thumbnail_time, 2);
    }

    /** Bit 0: model changed; bit 1: rebind all. */
    public long mDirtyFlags = -1L;

    public LayoutItemThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutItemThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ThumbnailItem model) {
        this.mModel = model;
        synchronized (this) {
            // OR keeps a pending bit 1, so a setModel after invalidateAll still rebinds
            // everything.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bit 0, which does no harm, as bit 1 already rebinds both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked. Null is accepted and clears the model, and any other
        // type is refused.
        if (variable == null || variable instanceof ThumbnailItem) {
            setModel((ThumbnailItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under one lock, so a setModel that lands during binding sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailItem model = mModel;
        // Mask 3 covers bit 0 and bit 1; with flags 1 after setModel, 1 & 3 is 1 and both views
        // are rebound.
        if ((dirtyFlags & 3L) != 0) {
            // A null model empties the time text.
            thumbnailTime.setText(model == null ? null : model.getTime());
            String url = model == null ? null : model.getImageUrl();
            // The load runs even for a null url, so a new request always replaces the one this
            // ImageView had.
            Glide.with(thumbnailImage).load(url).into(thumbnailImage);
        }
    }
}
