/*
 * Binds a layout whose only view is an ItemContentGridView at the root, with no binding
 * expressions. The constructor maps that single view, clears its tag and invalidates. Binding
 * therefore has nothing to update and only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemContentGridView;
import androidx.databinding.DataBindingComponent;

public class ItemContentGridBinding extends ItemContentGridV2Binding {

  public static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  /**
   * Null because the only mapped view is slot 0, which mapBindings finds without extra indices.
   */
  public static final SparseIntArray sparseIndices = null;

  public long dirtyFlags = -1;

  public ItemContentGridBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 1, bindingInfo, sparseIndices));
  }
  public ItemContentGridBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ItemContentGridView) bindings[0]

      );

    this.itemContentGrid.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one bit that exists, set so hasPendingBindings reports true until the next pass.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all binding does, and it is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
