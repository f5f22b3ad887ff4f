/*
 * Base fragment that wires Hilt injection into an MVP fragment. On attach it wraps the context
 * once and injects once. The component manager is created lazily under a lock and supplies the
 * generated component. Layout inflaters and the default ViewModel factory are wrapped with Hilt's
 * versions so that views and view models see this fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment3<P extends BasePresenter> extends BaseMvpFragment<P> implements GeneratedComponentManager {
   /**
    * Created on the first attach or getContext call and reused afterwards.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read once, when the wrapper is created.
    */
   public boolean contextFixDisabled;
   public final Object componentLock = new Object();
   /**
    * Volatile so the double-checked read in componentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   /**
    * Only the first call creates anything. It uses super.getContext to avoid recursing into the
    * overridden getContext.
    */
   private final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Double-checked locking: the unlocked check avoids the lock after creation, and the locked
    * check stops two threads from both creating a manager.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // When detached and the fix is enabled, returns null. With the fix disabled, it returns the
      // wrapper even after the base context is gone.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   /**
    * The injected flag makes repeated attach calls inject only once. The cast requires the runtime
    * instance to be a GuideFragment2.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ChannelSortGuideComponent)this.generatedComponent()).injectChannelSortGuideFragment((GuideFragment2)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach runs first so super.getContext is set before the wrapper is built.
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapped context lets views inflated by this fragment reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Once a wrapper exists, attaching to a different activity fails this check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the default one rather than replacing it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
