/*
 * Data binding for a confirm dialog layout, with no variables and no observed fields. Four child
 * ids are mapped to binding slots 1 to 4 and passed to DialogButtonsBinding, and slot 0 is kept as
 * the root RelativeLayout. The only binding state is mDirtyFlags. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings only resets
 * it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ConfirmDialogBinding5 extends DialogButtonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.group_constrain, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.button_cancel, 3);
    sViewsWithIds.put(R.id.button_ok, 4);
  }

  @NonNull
  public final RelativeLayout mboundView0;
  /**
   * Starts as -1, with all bits set, and is overwritten with 1 by the constructor's invalidateAll
   * call.
   */
  public long mDirtyFlags = -1L;

  public ConfirmDialogBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: root index 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  public ConfirmDialogBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomButton) bindings[3]
        , (CustomButton) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (CustomTextView) bindings[2]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change report never asks for a rebind.
    return false;
  }
}
