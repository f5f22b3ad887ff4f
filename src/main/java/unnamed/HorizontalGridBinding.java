/*
 * Concrete binding for a layout whose one mapped view is a horizontal grid. It has no variables
 * and observes no fields, so a rebind only clears the dirty flags. Construction maps the root,
 * hands the grid to the superclass and schedules a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingComponent;

public class HorizontalGridBinding extends AbstractHorizontalGridBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public HorizontalGridBinding(DataBindingComponent bindingComponent, View root) {
    // Mapping expects one view, with neither include nor id tables; the slot it fills is cast to
    // the grid view in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public HorizontalGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomHorizontalGridView)bindings[0]);
    this.mDirtyFlags = -1L;
    // Clears the tag left on the grid by mapping, so the view's tag is free for other use.
    this.gridView.setTag(null);
    this.setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value counts as pending; 1 is the only bit this binding uses.
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so clearing the flags is all a rebind does.
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
