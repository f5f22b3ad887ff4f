/*
 * Base fragment that owns a dependency-injection component and injects its own fields. On attach,
 * ensureContextWrapper wraps the host context once. inject then gets the component from
 * generatedComponent, which builds the FragmentComponentManager lazily under componentLock.
 * getContext returns that same wrapper, every layout inflater is built on a wrapped context, and
 * view models come from a factory built from this fragment.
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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment<P extends BasePresenter> extends BaseMvpFragment<P> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag limits injection to the first call. The
        // cast requires the runtime instance to be a KidHomeFragment.
        if (!injected) {
            injected = true;
            ((HomeKidFragmentInjector) generatedComponent()).injectHomeKidFragment((KidHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field lets the first, unlocked read see a fully built manager. The second
        // check inside the lock stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the context fix was read as disabled; in that
        // case it returns the wrapper from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built once and kept, so a later attach is allowed only to the activity it
        // already wraps.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
