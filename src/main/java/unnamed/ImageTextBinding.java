/*
 * Concrete binding for a dialog with two images, three texts and an OK button, all handed to the
 * base class from the mapped view array. Nothing in it is bound from variables, so executeBindings
 * only clears the dirty flags. invalidateAll sets the single bit 1 to request a pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ImageTextBinding extends DialogSingleButtonBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final RelativeLayout rootLayout;
   public long dirtyFlags;

   static {
      // These indices fix the slot order in the bindings array, with index 0 kept for the root
      // layout. The constructor casts each slot by these numbers to the view type the base
      // expects.
      sViewsWithIds.put(R.id.image, 1);
      sViewsWithIds.put(R.id.text, 2);
      sViewsWithIds.put(R.id.image2, 3);
      sViewsWithIds.put(R.id.text2, 4);
      sViewsWithIds.put(R.id.text3, 5);
      sViewsWithIds.put(R.id.button_ok, 6);
   }

   public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CustomButton)bindings[6], (CustomImageView)bindings[1], (CustomImageView)bindings[3], (CustomTextView)bindings[2], (CustomTextView)bindings[4], (CustomTextView)bindings[5]);
      // Starting with all bits set makes hasPendingBindings true until the first executeBindings
      // runs.
      this.dirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
