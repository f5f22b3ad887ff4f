/*
 * Binds a layout whose root holds an included progress layout plus a data group, a recycler, a
 * no-data text and an action button. It sets no view values of its own. Its work is keeping the
 * included binding in step with it: it forwards invalidation, the lifecycle owner and pending
 * checks to that binding, and runs the included binding's bindings whenever this one executes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;

public class RecyclerDataBinding extends RecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    ViewDataBinding.IncludedLayouts localincludes = new ViewDataBinding.IncludedLayouts(6);
    // Root slot 0 includes layout_progress, whose binding lands in slot 1; the ids below fill
    // slots 2 to 5.
    localincludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {1}, new int[] {R.layout.layout_progress});
    includes = localincludes;
    SparseIntArray localviewsWithIds = new SparseIntArray();
    localviewsWithIds.put(R.id.group_data, 2);
    localviewsWithIds.put(R.id.recycler, 3);
    localviewsWithIds.put(R.id.text_view_no_data, 4);
    localviewsWithIds.put(R.id.button_action, 5);
    viewsWithIds = localviewsWithIds;
  }

  public final LinearLayoutCompat rootLayout;

  public long dirtyFlags = -1L;

  public RecyclerDataBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  public RecyclerDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the included binding. The casts follow the slot map: 5 button, 2
    // group, 1 included binding, 3 recycler, 4 no-data text.
    super(bindingComponent, root, 1
            , (CustomTextView) bindings[5]
            , (LinearLayoutCompat) bindings[2]
            , (ItemBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (CustomTextView) bindings[4]
    );
    // Makes this the containing binding, so a rebind requested by the included binding is routed
    // through this one.
    setContainedBinding(this.adapterBinding);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; 0x1 is set only when the included binding reports a change.
        dirtyFlags = 0x2L;
    }
    adapterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (adapterBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner as this one.
    adapterBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutProgressChanged((ItemBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onLayoutProgressChanged(ItemBinding AdapterBinding, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the included binding sets a dirty bit and returns true, which asks
      // for a rebind; other ids are ignored.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read, since no view here depends on them. The included
      // binding then runs its own pending bindings.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(adapterBinding);
  }
}
