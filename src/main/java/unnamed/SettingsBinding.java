/*
 * Binding for the settings panel with startup, homepage and area rows, their value texts and a
 * divider, all passed to the base class from the mapped view array. No view is filled from
 * variables: executeBindings just clears the flags, and invalidateAll marks bit 1 so that a rebind
 * is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends InfoPanelBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final LinearLayoutCompat settingsContainer;
   public long dirtyFlags;

   static {
      // Each id maps to a fixed slot in the bindings array, and the constructor call below reads
      // slots 1 to 7 by these numbers. Changing an index here needs the same change there.
      sViewsWithIds.put(R.id.setting_startup, 1);
      sViewsWithIds.put(R.id.setting_startup_value, 2);
      sViewsWithIds.put(R.id.divider, 3);
      sViewsWithIds.put(R.id.setting_homepage, 4);
      sViewsWithIds.put(R.id.setting_homepage_value, 5);
      sViewsWithIds.put(R.id.setting_area, 6);
      sViewsWithIds.put(R.id.area_value, 7);
   }

   public SettingsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CustomTextView)bindings[7], (View)bindings[3], (LinearLayoutCompat)bindings[6], (LinearLayoutCompat)bindings[4], (CustomTextView)bindings[5], (LinearLayoutCompat)bindings[1], (CustomTextView)bindings[2]);
      this.dirtyFlags = -1L;
      // Slot 0, which no id in the map uses, holds the root container; its tag is cleared once it
      // has been mapped.
      this.settingsContainer = (LinearLayoutCompat)bindings[0];
      this.settingsContainer.setTag(null);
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
