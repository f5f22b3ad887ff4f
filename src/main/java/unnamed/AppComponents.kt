package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The components that Hilt's processor would generate for this app, written by hand: one for the
 * application, one per activity, one per fragment. The Application and BaseActivity hand them out
 * as GeneratedComponentManager, which is where Hilt's runtime (FragmentComponentManager,
 * FragmentGetContextFix, DefaultViewModelFactories) looks for them; the Hilt_ fragment bases then
 * cast the fragment component to their members injector.
 */
class AppSingletonComponent(val application: Application) : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No module binds @DisableFragmentGetContextFix. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    fun activityComponent(activity: Activity): AppActivityComponent = AppActivityComponent(this, activity)

    companion object {
        /** The component of the running application (the Application is its manager). */
        fun of(context: Context): AppSingletonComponent =
            (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppSingletonComponent
    }
}

class AppActivityComponent(val singleton: AppSingletonComponent, val activity: Activity) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent = AppFragmentComponent(this@AppActivityComponent, fragment!!)
    }

    /** The app has no @HiltViewModel, so every view model comes from the screen's default factory. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), NoViewModelComponent)

    private object NoViewModelComponent : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun build(): ViewModelComponent = throw IllegalStateException("no @HiltViewModel in this app")
    }
}

/**
 * The fragment component: the members injectors of the Hilt fragments. A screen whose fields carry
 * no @Inject gets an injector that sets nothing.
 */
class AppFragmentComponent(val activityComponent: AppActivityComponent, val fragment: Fragment) : FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, AccountProfileListComponent {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory

    override fun injectAccountProfileListFragment(fragment: AccountProfileFragment) {
    }
}
