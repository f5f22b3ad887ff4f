/*
 * Binds a web screen layout that has no bound variables. The static table maps three view IDs to
 * slots 1–3, with slot 0 the untagged root. The dirty flag starts nonzero and only records whether
 * a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class WebScreenBindingImpl
  extends WebScreenBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final LinearLayoutCompat rootLayout;
  
  static
  {
    sIncludes = null;
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.button_watch_now, 3);
  }
  
  public WebScreenBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // The count 4 covers slot 0 for the root plus the three mapped slots; it must stay above the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  public WebScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots go to the superclass as 2 back button, 3 watch-now button, 1 web view; a change to the
    // table's slot numbers must change these casts to match.
    super(bindingComponent, root, 0, (CustomTextView)bindings[2], (CustomTextView)bindings[3], (WebView)bindings[1]);
    rootLayout = (LinearLayoutCompat)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No variables means nothing to apply, so clearing the flag is the only work.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The flag is set under the lock before requestRebind runs outside it, so hasPendingBindings
      // already reports true when the rebind is scheduled.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
