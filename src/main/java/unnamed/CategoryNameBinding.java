/*
 * Binds a category model to a list item. Setting the model marks bit 1 dirty and requests a
 * rebind, and executeBindings later writes the model's category name into the title view. Bit 2 is
 * the invalidate-all flag, and the two bits together form mask 3, so either a new model or a full
 * invalidation updates the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.data.models.CategoryModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryNameBinding extends ChannelCategoryItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   public long dirtyFlags;

   public CategoryNameBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   public CategoryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0], (CustomTextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      this.titleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared together under the lock. A setModel that arrives during
      // binding then sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CategoryModel model = this.mModel;
      long modelDirty = dirtyFlags & 3L;
      String modelCateName = null;
      // With a null model the name stays null and is still passed to the title view whenever the
      // mask is dirty.
      if (modelDirty != 0L && model != null) {
         modelCateName = model.getCateName();
      }

      if (modelDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, modelCateName);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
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
   public void setModel(CategoryModel model) {
      this.mModel = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
