/*
 * Hilt base layer for a presenter fragment. It wraps the attached context in a component-manager
 * context wrapper, builds one FragmentComponentManager on first demand, and injects fields once on
 * attach by handing itself, cast to GuideFragment3, to the generated FragmentInjector component.
 * Both onAttach overloads run ensureContextWrapper before inject, so the wrapper exists before the
 * component is requested. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * and inflated views resolve against this fragment's component.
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

public abstract class BaseMvpFragment2<P extends BasePresenter>
extends PresenterFragment<P>
implements GeneratedComponentManagerHolder {
    /**
     * Created once from the base context on first attach and kept afterwards, even after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in componentManager() never publishes a
     * half-built manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context together with the wrapper; while false, getContext returns null
     * once the base context is gone instead of the stale wrapper.
     */
    public boolean disableFragmentContextFix;
    /**
     * Guards inject, since the two onAttach overloads can both run for one attach and must inject
     * only once.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();

    public BaseMvpFragment2() {
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass can supply a different manager; it is called at most once, under
     * the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Detached fragment with the fix enabled: answer null, as a plain fragment would.
        if (super.getContext() == null && !this.disableFragmentContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectVoiceSearchGuideFragment((GuideFragment3) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned inflater carries a context tied to this fragment, so views it inflates can be
        // injected from the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The kept wrapper still points at the first activity, so re-attaching to another activity
        // would leave injection bound to the old one; the check stops that.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
