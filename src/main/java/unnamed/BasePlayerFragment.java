/*
 * Base fragment that builds its dependency component on demand and injects itself once it is
 * attached. Each attach first creates a wrapper around the host context, then injects through the
 * shared component manager. getContext and layout inflation hand out that wrapper instead of the
 * host's plain context. componentManager, generatedComponent and inject all go through the same
 * lazily built manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BasePlayerFragment extends ContentPlayerFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    /**
     * Built on the first attach or getContext call and never cleared here, so later calls reuse
     * the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper. When true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Lets either onAttach overload, or both, call inject while injection still happens only once.
     */
    public boolean injected = false;

    // Created lazily with double-checked locking; the volatile field publishes the built manager.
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
     * Overridable factory that componentManager calls at most once per instance, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left over from an earlier attach must come from this same activity, or the
        // state check fails, because the wrapper would still point at the old host.
        boolean sameActivity = false;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext rather than this class's getContext, because that override
            // calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injection call, so any later call skips injection.
            this.injected = true;
            ((FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlbumPlayerFragment(this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach contextFixDisabled is still false, so a fragment with no host
        // context gets null here.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper built from this fragment makes views inflated here
        // see that wrapper rather than the host's plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
