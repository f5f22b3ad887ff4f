/*
 * Data binding for the avatar picker layout, with no variables and no observed fields. Seven child
 * ids are mapped to binding slots 1 to 7 and handed to BaseBinding, while slot 0 is kept as the
 * root RelativeLayout. The only binding state is the mDirtyFlags word. invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import androidx.databinding.DataBindingComponent;

public class AvatarPickerBinding extends BaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.recycler_avatar, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.btn_prev, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
    sViewsWithIds.put(R.id.ic_next, 6);
    sViewsWithIds.put(R.id.ic_pre, 7);
  }

  @NonNull
  public final RelativeLayout mboundView0;
  /**
   * Starts as -1, with all bits set, but the constructor's invalidateAll immediately replaces it
   * with 1.
   */
  public long mDirtyFlags = -1L;

  public AvatarPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root at index 0 plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }

  public AvatarPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The 0 is the local field count. Arguments follow BaseBinding's parameter order rather than
    // slot order, so slot 5 is passed first and slot 1 last.
    super(bindingComponent, root, 0
        , (CustomButton) bindings[5]
        , (CustomButton) bindings[4]
        , (CustomImageView) bindings[6]
        , (CustomImageView) bindings[7]
        , (View) bindings[3]
        , (CustomHorizontalGridView) bindings[2]
        , (CustomTextView) bindings[1]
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
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }
}
