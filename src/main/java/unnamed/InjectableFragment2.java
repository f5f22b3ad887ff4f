package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment2<P extends BasePresenter> extends PresenterFragment2<P> implements GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper once, on first use. Later calls keep the first wrapper even if the base
     * context changes.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field makes the component manager visible to other
     * threads after it is built, and it is built only once.
     */
    public final ComponentManager componentManager() {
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
        // Returns null while detached unless the flag disables this fix. With the flag set, the
        // stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // The flag is set before injecting, so repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectAlbumDetailFragment(TypeCasts.unsafeCast(this));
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
        // Inflated views get a wrapped context so they can reach the same component graph as this
        // fragment.
        return superInflater.cloneInContext(ComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must use the same activity. A retained fragment would keep a wrapper and
        // components bound to the old activity.
        Preconditions3.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
