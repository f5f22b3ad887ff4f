/*
 * Hilt injection support for a fragment. A component manager is built lazily. The fragment's
 * context is wrapped once, so that injected objects see the Hilt context. Members are injected
 * when the fragment attaches. Both onAttach overloads call ensureContextWrapper before inject, so
 * the wrapper already exists when the component is first requested. The layout inflater and the
 * default ViewModel factory are also routed through Hilt's wrappers.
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

public abstract class InjectableFragment extends BaseLogFragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the fragment's own context. ensureContextWrapper builds it once, and
     * getContext returns it.
     */
    public ContextWrapper baseContext;
    /**
     * Read from the host context when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile, so that a thread which sees a non-null value outside the lock also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Created lazily with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Overridable hook for building the manager that componentManager caches.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Before attach or after detach, the fragment's own context is null. Unless the fix is
        // disabled, null is returned instead of the old wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    // Members are injected only once, on the first attach.
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectAccountProfileUserGuideFragment(((ProfileCreateFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it, even if they come from the
        // other onAttach overload.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle super$bundle) {
        LayoutInflater super$inflater = super.onGetLayoutInflater(super$bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated for this fragment
        // can be injected as well.
        return super$inflater.cloneInContext(FragmentComponentManager.createContextWrapper(super$inflater, this));
    }

    @Override
    public void onAttach(Activity superActivity) {
        super.onAttach(superActivity);
        ContextWrapper contextWrapper = baseContext;
        // A first attach, with no wrapper yet, passes. A reattach to the same activity also
        // passes. Attaching to a different activity fails, because the kept wrapper would still
        // point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == superActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that this fragment's view models can come from Hilt,
        // with the original factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
