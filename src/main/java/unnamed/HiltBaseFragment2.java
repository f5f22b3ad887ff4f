/*
 * Hilt base fragment. It builds a FragmentComponentManager lazily, wraps the host context so
 * lookups go through the fragment component, and injects the fragment once through
 * FragmentInjector.injectVodHomeWithBannerFragment. On attach, ensureContextWrapper creates the
 * wrapper and reads the getContext-fix flag, and only then does inject run. getContext and
 * onGetLayoutInflater hand out that wrapper, or an inflater cloned onto a wrapper. Both onAttach
 * overloads share the cached wrapper and the injected flag, so a second attach neither rebuilds
 * the wrapper nor injects again.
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

@SuppressWarnings({"deprecation", "MissingSuperCall"})
public abstract class HiltBaseFragment2 extends ContentFragment implements GeneratedComponentManagerHolder {
    // Set before injection, so repeated attach calls inject only once.
    public boolean injected = false;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    // Created once, on first attach or first getContext call, and kept from then on.
    public ContextWrapper componentContext;
    // Read from the context when the wrapper is created; it stays false until then.
    public boolean disableGetContextFix;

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

    // Override point; the result is cached by componentManager.
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override public Context getContext() {
        // With the fix on, getContext returns null when the fragment has no context, for example
        // after detach. With the fix off, it keeps returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, since the component lookup goes through it.
        ensureContextWrapper();
        inject();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left over from an earlier attach must belong to this same activity; attaching
        // to a different one fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterClone = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(
                layoutInflaterClone, this);
        // The clone is bound to the component wrapper, so views it inflates see the fragment's
        // component context.
        return layoutInflaterClone.cloneInContext(contextWrapper);
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so a re-entrant or repeated call skips the injection.
            injected = true;
            ((FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectVodHomeWithBannerFragment((ContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first created and is not re-read on later
            // attaches.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
