/*
 * Concrete data binding for a dialog layout with an image, a message, and cancel and ok buttons.
 * It maps those views into the DialogTwoButtonBinding fields and has no bound variables, so
 * binding work reduces to clearing a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ConfirmDialogBinding3 extends DialogTwoButtonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each view id maps to its slot in the bindings array; slot 0 is the root layout and is not
    // listed here.
    sViewsWithIds.put(R.id.group_constrain, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.button_cancel, 4);
    sViewsWithIds.put(R.id.button_ok, 5);
  }

  /**
   * Starts with every bit set; invalidateAll narrows it to 1 and executeBindings clears it to 0,
   * which is the value hasPendingBindings tests.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, so onFieldChange has nothing to handle; the slots are passed
    // in the order the superclass constructor expects.
    super(bindingComponent, root, 0
      , (CustomButton) bindings[4]
      , (CustomButton) bindings[5]
      , (ConstraintLayout) bindings[1]
      , (CustomImageView) bindings[2]
      , (CustomTextView) bindings[3]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
