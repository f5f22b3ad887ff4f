/*
 * Data binding for a layout with a container and three text buttons. It has no variables, so it
 * only tracks a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class SocialLoginBinding extends BaseSocialLoginBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 holds the container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnGmail, 1);
    sViewsWithIds.put(R.id.btnYahoo, 2);
    sViewsWithIds.put(R.id.btnHotmail, 3);
  }

  /**
   * Starts as all bits set; invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public SocialLoginBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the container at 0 and the buttons at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SocialLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are passed in slot order 1, 3, 2: Gmail, Hotmail, Yahoo.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so that hasPendingBindings sees updates made from other threads.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
    // There are no observable fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; this only clears the pending state.
      mDirtyFlags = 0L;
    }
  }
}
