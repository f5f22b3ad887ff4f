/*
 * Data binding for a year-selection dialog that wires one click listener. The constructors map
 * five views through the static id table, clear their tags and create a ClickHandler with source
 * id 1 that points back at this binding. invalidateAll sets bit 2, and executeBindings attaches
 * that handler to btnClose when bit 2 is set. A click then reaches _internalCallbackOnClick, which
 * dismisses the current dialog if one is set. setDialog stores the dialog, sets bit 1 and notifies
 * property 6 before it asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the year picker dialog; the view in field btnClose dismisses the dialog on click.
 */
public class SelectYearDialogBinding extends ViewDataBindingBase4 implements ClickHandler.Listener {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayoutCompat rootLayout;
   public final View.OnClickListener mCallback1;

   public SelectYearDialogBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public SelectYearDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CustomTextView)bindings[1], (LinearLayoutCompat)bindings[4], (CustomDpadRecyclerView)bindings[3], (CustomTextView)bindings[2]);
      // A value of -1 sets every bit, so the binding reports pending work until executeBindings
      // clears it.
      this.mDirtyFlags = -1L;
      this.btnClose.setTag((Object)null);
      this.rootLayout = (LinearLayoutCompat)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // The handler is created before invalidateAll, so it already exists by the time
      // executeBindings gives it to btnClose.
      this.mCallback1 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2 attaches the listener. A setDialog call alone sets bit 1, which is cleared here
      // with no other work, because the dialog is read only when a click happens.
      if ((dirtyFlags & 2L) != 0L) {
         this.btnClose.setOnClickListener(this.mCallback1);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      BaseDialogFragment<?> dialog = this.dialog;
      // If no dialog is set, a click does nothing.
      boolean dialogJavaLangObjectNull = dialog != null;
      if (dialogJavaLangObjectNull) {
         dialog.dismiss();
      }

   }

   @Override
   public void setDialog(@Nullable DialogHandler dialog) {
      this.dialog = dialog;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   static {
      ViewDataBinding.IncludedLayouts includes = (ViewDataBinding.IncludedLayouts)null;
      sIncludes = includes;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.txtTitle, 2);
      sViewsWithIds.put(R.id.rvSelectYear, 3);
      sViewsWithIds.put(R.id.layoutNoData, 4);
   }
}
