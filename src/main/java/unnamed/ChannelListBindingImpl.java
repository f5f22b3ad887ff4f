/*
 * Binds a channel-list layout that has no bound variables. The static table maps five view IDs to
 * binding slots 1–5, and slot 0 is the untagged root. The dirty flag only records whether a rebind
 * was requested after the last executeBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

public class ChannelListBindingImpl
  extends ChannelListBinding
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
    viewsWithIds.put(R.id.main, 1);
    sViewsWithIds.put(R.id.recycler_info, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.recycler_channel, 4);
    sViewsWithIds.put(R.id.button_back, 5);
  }
  
  public ChannelListBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings walks the view tree into a 6-element array, one slot per root or ID-mapped view,
    // so the count must cover the highest slot in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  public ChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots go to the superclass in this order: 5 back button, 1 main, 4 channel grid, 2 info
    // list, 3 title. A change to a slot number in the static table must change the matching cast
    // here too.
    super(bindingComponent, root, 0, (CustomTextView)bindings[5], (ConstraintLayout)bindings[1], (CustomVerticalGridView)bindings[4], (LinearLayoutCompat)bindings[2], (CustomTextView)bindings[3]);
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
      // With no variables there is nothing to apply, and clearing the flag makes
      // hasPendingBindings false until invalidateAll runs again.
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
