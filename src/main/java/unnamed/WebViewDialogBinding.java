/*
 * Concrete binding for a dialog layout with a web view and two buttons inside a root linear
 * layout. It has no variables and observes no fields, so a rebind only clears the dirty flags.
 * Construction maps four views using the id table built in the static block, hands three of them
 * to the superclass and schedules a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class WebViewDialogBinding extends AbstractWebViewDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayoutCompat rootLayout;

  public long mDirtyFlags;

  public WebViewDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 is the root layout, and indexes 1 to 3 come from the id table below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WebViewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to the superclass as cancel button, OK button, then web view; that order must
    // match the superclass constructor.
    super(bindingComponent, root, 0, (CustomButton)bindings[2], (CustomButton)bindings[3], (WebView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayoutCompat)bindings[0];
    // Clears the tag mapping left on the root layout.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings clears them.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Maps each view id to its slot in the bindings array; these slots are the indexes cast in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.button_cancel, 2);
    sViewsWithIds.put(R.id.button_ok, 3);
  }
}
