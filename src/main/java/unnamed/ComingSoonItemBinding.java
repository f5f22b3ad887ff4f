/*
 * Binds a layout whose only mapped view is an ItemComingSoonView at the root and which has no
 * bound variables, so the dirty-flag bookkeeping only tracks whether a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.customview.ItemComingSoonView;
import androidx.databinding.DataBindingComponent;

public class ComingSoonItemBinding extends BaseDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ComingSoonItemBinding(final DataBindingComponent DataBindingComponent, final View View) {
    // Asks mapBindings for one slot, and slot 0 holds the root ItemComingSoonView that the other
    // constructor casts and hands to the base class.
    this(DataBindingComponent, View,
        ViewDataBinding.mapBindings(DataBindingComponent, View, 1, sIncludes, sViewsWithIds));
  }

  public ComingSoonItemBinding(final DataBindingComponent DataBindingComponent, final View View,
      final Object[] array) {
    super(DataBindingComponent, View, 0, (ItemComingSoonView) array[0]);
    mDirtyFlags = -1L;
    comingSoonView.setTag((Object) null);
    setRootTag(View);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to copy into views, so a pass only clears the flags, which makes
      // hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int n, final Object o, final int n2) {
    return false;
  }
}
