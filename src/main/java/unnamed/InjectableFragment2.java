/*
 * Base for presenter fragments that receive their dependencies from a Hilt fragment component.
 * Attaching builds a context wrapper once and injects once. The component manager is created
 * lazily under a lock and supplies the generated component that inject uses. getContext, the
 * layout inflater and the default view-model factory are all routed through Hilt's wrappers so
 * that code using them reaches the fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment2<P extends BasePresenter> extends PresenterFragment<P> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does work only while the wrapper is null, so the first attach fixes both the wrapped base
     * context and the flag.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller creates the manager, and later callers
        // skip the lock.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public Context getContext() {
        // While detached the base context is null and null is returned, unless the context fix is
        // disabled, in which case it falls through and returns the wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectAlbumDetailFragment((AlbumDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is built around a context wrapper so that inflated views can reach the
        // fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must be to the same activity the wrapper was built for; a different one
        // throws, because the existing wrapper would still point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Overridable factory, called once by componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
