/*
 * Concrete data binding for a QR code dialog layout with a recreate button, a countdown, a note
 * and back and continue buttons. Nine view ids map to slots 1 to 9, and mapBindings fills a
 * 10-slot array with the root at slot 0. The constructor passes the slots to ImageDialogBinding
 * and keeps the root LinearLayoutCompat itself. Because the layout has no variables, the dirty
 * flag only tracks whether a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QrCodeBinding extends ImageDialogBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.group_qr_code, 1);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.qr_code, 2);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.group_re_create, 3);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_re_create, 4);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.count_down, 5);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.bg, 6);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.note, 7);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_back, 8);
    sViewsWithIds.put(vn.brivinia.mytvb2c.R.id.button_continue, 9);
  }
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Starts at -1, so work is reported as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public QrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the highest slot, 9, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass's parameter order, starting with bg from slot 6.
    // The 0 means there are no observable fields.
    super(bindingComponent, root, 0
        , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[6]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[8]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[9]
        , (vn.brivinia.mytvb2c.widget.CustomButton) bindings[4]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (vn.brivinia.mytvb2c.widget.CustomTextView) bindings[7]
        , (vn.brivinia.mytvb2c.widget.CustomImageView) bindings[2]
    );
    // The root is stored here rather than in the superclass. Its tag is then reset, and setRootTag
    // links this binding to root.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
