package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment4<P extends BasePresenter>
    extends PresenterFragment2<P> 
    implements GeneratedComponentHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile ComponentManager componentManagerInstance = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once per attach; later calls reuse the wrapper so the component and the context stay
     * consistent.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock stops two threads creating two.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null; unless the fix flag is off, report null rather
        // than build a wrapper around nothing.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against injecting twice when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true;
            ((MeetingDetailFragmentInjector) generatedComponent())
                    .injectVNPTMeetingDetailFragment((MeetingDetailFragment) TypeCasts.unsafeCast(this));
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
        // Inflated views get a context that can reach the component, so views can be injected too.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a different activity would keep a wrapper for the old
        // one, so a mismatch fails fast.
        Preconditions3.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
