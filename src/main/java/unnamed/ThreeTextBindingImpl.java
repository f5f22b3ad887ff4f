/*
 * Binds a dialog layout holding a root LinearLayoutCompat and three text views, tracking only
 * whether a rebind is pending. The static table maps each text id to a slot; mapBindings fills a
 * four-slot array, slot 0 for the root and slots 1 to 3 for the texts, which the array constructor
 * hands to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ThreeTextBindingImpl extends DialogPaymentSuccessOrFailBinding
{

 public static final ViewDataBinding.IncludedLayouts sIncludes = null;

 public static final SparseIntArray sViewsWithIds;



 public final LinearLayoutCompat rootLayout;

 /**
  * Nonzero means bindings are pending; it starts at -1, invalidateAll sets it to 1 and
  * executeBindings clears it to 0, always under the object lock.
  */
 public long mDirtyFlags = -1L;



  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text1, 1);
    sViewsWithIds.put(R.id.text2, 2);
    sViewsWithIds.put(R.id.text3, 3);
  }



  public ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }


  @Override
  public void executeBindings() {
    synchronized(this) {

      mDirtyFlags = 0;

    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {

       if (mDirtyFlags != 0) {

          return true;

        }


        return false;

    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {

      mDirtyFlags = 1;

    }


    requestRebind();
  }

  public ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,  (CustomTextView)bindings[1],  (CustomTextView)bindings[2],  (CustomTextView)bindings[3]
       );

      this.rootLayout = (LinearLayoutCompat)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);


    // Leaves the new binding marked dirty and requests a rebind right after construction.
    invalidateAll();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
