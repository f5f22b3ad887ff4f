/*
 * Data binding for a reward dialog layout. Six child ids are mapped to binding slots 1 to 6 and
 * passed to DialogBirthdayGalaxyBinding, and slot 0 is kept as the root FrameLayout. Binding state
 * is the mDirtyFlags word alone. invalidateAll sets it to 2 and requests a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings only clears it. The dialog
 * variable is stored but never read here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingComponent;

public class RewardDialogBinding2 extends DialogBirthdayGalaxyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_congratulation, 1);
    sViewsWithIds.put(R.id.rv_galaxy_reward, 2);
    sViewsWithIds.put(R.id.ic_pre, 3);
    sViewsWithIds.put(R.id.ic_next, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.reward_note, 6);
  }

  @NonNull
  public final FrameLayout mboundView0;
  /**
   * Starts as -1, with all bits set, and is replaced with 2 by the constructor's invalidateAll
   * call.
   */
  public long mDirtyFlags = -1L;

  public RewardDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: root index 0 plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        sIncludes, sViewsWithIds));
  }

  public RewardDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (CustomImageView) bindings[4]
        , (CustomImageView) bindings[3]
        , (CustomTextView) bindings[6]
        , (CustomHorizontalGridView) bindings[2]
        , (CustomTextView) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, so 2 marks the binding dirty just as 1 would.
      mDirtyFlags = 2;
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
    return false;
  }

  @Override
  public void setDialog(@Nullable BirthdayGalaxyDialog dialog) {
    // Only the field is set. No dirty bit is raised and no rebind is requested, and
    // executeBindings never reads mDialog.
    this.mDialog = dialog;
  }
}
