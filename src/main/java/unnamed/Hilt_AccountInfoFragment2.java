/*
 * Injects AccountInfoFragment2 through the fragment component, which componentManager builds on
 * demand and generatedComponent hands out. onAttach calls inject after super.onAttach. The
 * injected flag makes later attaches skip injection, so the fields are set once per instance.
 */
package unnamed;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountInfoFragment2 (the account info tab), as Hilt's processor generates it: builds the fragment component
 * from the host activity's and sets the fragment's injected fields once, on the first attach.
 */
public abstract class Hilt_AccountInfoFragment2 extends BaseMvpFragment<AccountContract> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Created lazily with double-checked locking; the volatile field publishes the built manager.
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner one stops two threads
        // that both saw null from building two managers.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        // Always goes through componentManager, so the manager exists before its component is
        // asked for.
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectAccountInfoFragment((AccountInfoFragment2) UnsafeCasts.unsafeCast(this));
        }
    }
}
