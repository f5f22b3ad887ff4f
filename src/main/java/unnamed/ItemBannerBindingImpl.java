/*
 * Looks up the banner image by id through mapBindings into a two-slot array, with the root at 0
 * and the image at 1, and hands the image to the ItemBannerBinding constructor. No expressions or
 * observables exist, so rebinding only touches the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;

/**
 * Binding of layout_item_tvc_banner (BannerAdapter): one TVC banner's image. BannerAdapter loads
 * the image itself, so there is nothing to bind.
 */
public class ItemBannerBindingImpl extends ItemBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // banner_image takes slot 1, the index that the private constructor reads and casts to
        // CustomImageView.
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 1 is cast before super runs, so a view of another type in that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CustomImageView) b[1]);
        ((View) b[0]).setTag(null);
        // Stores this binding on the root, whose mapping tag was just cleared, so
        // DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
