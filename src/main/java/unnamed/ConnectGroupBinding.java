/*
 * Wires the two option rows of a product package screen to the fragment held as the view variable.
 * Each row gets a ClickHandler carrying a source id, and clicks come back through
 * _internalCallbackOnClick, which routes id 1 to buyPackage and id 2 to transactionHistory. The
 * listeners are attached only when the invalidate-all bit 2 is dirty, as it is after construction.
 * Setting the view only sets bit 1, because the handlers read the current view at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingComponent;

public class ConnectGroupBinding extends ProductFragmentBinding implements ClickHandler.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final FrameLayout groupConnectLayout;
   public final View.OnClickListener transactionHistoryListener;
   public final View.OnClickListener buyPackageListener;
   public long dirtyFlags;

   static {
      // The group_connect view has no binding expression. Registering it at index 3 lets
      // mapBindings find it, so the base class receives it as its third view.
      sViewsWithIds.put(R.id.group_connect, 3);
   }

   public ConnectGroupBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ConnectGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[1], (LinearLayoutCompat)bindings[2], (LinearLayoutCompat)bindings[3]);
      this.dirtyFlags = -1L;
      this.layoutFirst.setTag(null);
      this.layoutSecond.setTag(null);
      this.groupConnectLayout = (FrameLayout)bindings[0];
      this.groupConnectLayout.setTag(null);
      this.setRootTag(root);
      // These ids must match the cases in _internalCallbackOnClick: the transaction history
      // handler uses 2 and the buy package handler uses 1.
      this.transactionHistoryListener = new ClickHandler(this, 2);
      this.buyPackageListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((dirtyFlags & 2L) != 0L) {
         this.layoutFirst.setOnClickListener(this.buyPackageListener);
         this.layoutSecond.setOnClickListener(this.transactionHistoryListener);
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
   public void setView(ProductPackageFragment view) {
      this.mView = view;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(21);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      switch(sourceId) {
      case 1: {
         // The view is read at click time, so a click before setView, or after the view is set to
         // null, does nothing.
         ProductPackageFragment productView = this.mView;
         boolean productViewNotNull = productView != null;
         if (productViewNotNull) {
            productView.buyPackage();
         }
         break;
      }
      case 2: {
         ProductPackageFragment productView = this.mView;
         boolean productViewNotNull = productView != null;
         if (productViewNotNull) {
            productView.transactionHistory();
         }
      }
      }

   }
}
