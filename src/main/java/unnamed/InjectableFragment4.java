/*
 * Hilt base fragment that wraps its context, lazily builds a FragmentComponentManager and injects
 * itself as a MeetingDetailFragment once it is attached. Both onAttach overloads create the
 * context wrapper first and then call inject. The injected flag turns any later inject call into a
 * no-op. getContext and onGetLayoutInflater hand out the component-aware wrapper, so views
 * inflated for this fragment see it. The default ViewModel factory is routed through Hilt's
 * fragment factory.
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

public abstract class InjectableFragment4<P extends BasePresenter>
    extends PresenterFragment<P> 
    implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile together with componentLock gives double-checked lazy creation, so only one manager
     * is built per fragment even if several threads ask at once.
     */
    public volatile FragmentComponentManager componentManagerInstance = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does work only on the first call. The wrapper and the fix flag both come from the context
     * seen at that first attach and are never reset afterwards.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Overridable factory hook that componentManager calls at most once.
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
        // With no underlying context, for example after detach, this returns null. If the fix flag
        // is disabled, it instead returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the component call, so a re-entrant call does nothing. Both casts
     * require the generated component to be a MeetingDetailInjector and this object to be a
     * MeetingDetailFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((MeetingDetailInjector) generatedComponent())
                    .injectVNPTMeetingDetailFragment((MeetingDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if an earlier attach wrapped a different activity, because the kept wrapper would
        // still point at that old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
