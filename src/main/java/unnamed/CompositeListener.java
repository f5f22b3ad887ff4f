/*
 * Abstract type that only joins three injector and entry-point interfaces and declares no members
 * of its own.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CompositeListener implements HomeKidFragmentInjector,
		DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector {
}
