/*
 * Builds the app's object graph by hand in three layers. AppSingletonComponent holds lazily built
 * app-wide objects. AppActivityComponent is made per activity and hands out fragment component
 * builders plus an empty view model factory. AppFragmentComponent fills each injectable fragment's
 * fields when its Hilt base calls the matching inject method. Lookup runs down from the
 * Application's generatedComponent(), and a fragment component reaches app-wide objects only
 * through its activity component. Singleton objects are shared, while repositories are built anew
 * on each inject call.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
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

    // App-wide bindings from AppModule (its generated provide-factories), built once on first use.
    val sharedPreferences: SharedPreferences by lazy { SharedPreferencesModule.provideSharePreferenceManager(application) }
    /**
     * Kotlin's lazy is synchronized by default, so each of these is built once even if it is first
     * read from two threads.
     */
    val gson: Gson by lazy { AppModule.INSTANCE.provideGson() }
    /**
     * Reading this first also builds sharedPreferences and gson, which it takes as arguments.
     */
    val sharePrefs: ApplicationComponent by lazy { SharedPrefModule.provideCustomSharePref(sharedPreferences, gson) }
    val watchingInServiceDB: WatchingInServiceDB by lazy { WatchingServiceModule.provideWatchingServiceDB() }

    /** No module binds @DisableFragmentGetContextFix. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Builds a new component on every call, and nothing here caches it per activity.
     */
    fun activityComponent(activity: Activity): AppActivityComponent = AppActivityComponent(this, activity)

    /**
     * of throws ClassCastException when the application is not a GeneratedComponentManager or its
     * component is of another type.
     */
    companion object {
        /** The component of the running application (the Application is its manager). */
        fun of(context: Context): AppSingletonComponent =
            (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppSingletonComponent
    }
}

/**
 * Ties one activity to the singleton, and the fragment components it builds reach app-wide objects
 * through singleton.
 */
class AppActivityComponent(val singleton: AppSingletonComponent, val activity: Activity) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * Each call returns a fresh builder, so two fragments never share one.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        // Calling build before fragment() fails the !! with a NullPointerException.
        override fun build(): FragmentComponent = AppFragmentComponent(this@AppActivityComponent, fragment!!)
    }

    /** The app has no @HiltViewModel, so every view model comes from the screen's default factory. */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), NoViewModelComponent)

    /**
     * Every builder step returns the same object and build throws, so any request for a Hilt view
     * model component fails loudly.
     */
    private object NoViewModelComponent : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun build(): ViewModelComponent = throw IllegalStateException("no @HiltViewModel in this app")
    }
}

/**
 * The fragment component: the members injectors of the Hilt fragments. A screen whose fields carry
 * no @Inject gets an injector that sets nothing; repositories are built anew for each screen
 * (RepositoryModule's provides are unscoped), the app-wide bindings come from the singleton.
 */
class AppFragmentComponent(val activityComponent: AppActivityComponent, val fragment: Fragment) : FragmentComponent, ChannelPlayerInjector,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, AccountProfileListComponent,
    HomeKidFragmentInjector, ChannelSortGuideComponent, FragmentInjector, ContentPlayerInjector, MeetingDetailInjector {

    /**
     * Read through the activity component on each use, so all fragments share the singleton's
     * objects.
     */
    private val singleton get() = activityComponent.singleton

    /**
     * Reuses the activity's factory, so fragment and activity view models come from the same
     * source.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory

    /**
     * These screens have nothing to set, so their injectors are empty. They exist because the
     * injector interfaces require every method.
     */
    override fun injectAccountProfileListFragment(fragment: AccountProfileFragment) {
    }

    override fun injectAccountProfileUserGuideFragment(fragment: ProfileCreateFragment) {
    }

    override fun injectHomeKidFragment(fragment: KidHomeFragment) {
    }

    /**
     * gson and sharePrefs are the shared singleton objects, while a fresh ContentPlayerRepository
     * is built for every fragment instance.
     */
    override fun injectChannelPlayerFragment(channelPlayerFragment: ChannelPlayerFragment) {
        channelPlayerFragment.gson = singleton.gson
        channelPlayerFragment.sharePrefs = singleton.sharePrefs
        channelPlayerFragment.contentPlayerRepository = RepositoryModule.INSTANCE.provideContentPlayerRepository(singleton.sharePrefs)
    }

    override fun injectVNPTMeetingDetailFragment(fragment: MeetingDetailFragment) {
    }

    override fun injectChannelSortGuideFragment(guideFragment: GuideFragment2) {
    }

    override fun injectSettingFragment(fragment: SettingFragment) {
    }

    override fun injectVoiceSearchGuideFragment(fragment: GuideFragment3) {
    }

    override fun injectAlbumDetailFragment(fragment: AlbumDetailFragment) {
        // The album repository is new for each fragment and is built on the shared preferences
        // wrapper.
        fragment.albumRepository = AlbumRepositoryModule.provideAlbumRepository(singleton.sharePrefs)
        fragment.sharePrefs = singleton.sharePrefs
    }

    override fun injectVodGridFragment(fragment: CategoryContentFragment) {
        // The grid and home screens take the same two repositories through different injector
        // helpers, and each call builds new instances.
        RepositoryInjector2.injectVodRepository(fragment, vodRepository())
        RepositoryInjector2.injectComingSoonRepository(fragment, RepositoryModule.INSTANCE.provideComingSoonRepository(singleton.sharePrefs))
    }

    override fun injectVodHomeWithBannerFragment(fragment: ContentFragment) {
        RepositoryInjector.injectVodRepository(fragment, vodRepository())
        RepositoryInjector.injectComingSoonRepository(fragment, RepositoryModule.INSTANCE.provideComingSoonRepository(singleton.sharePrefs))
    }

    override fun injectAlbumPlayerFragment(fragment: BasePlayerFragment) {
        // The content player's own fields, which its onCreate reads (album and playlist players).
        fragment.gson = singleton.gson
        fragment.sharePrefs = singleton.sharePrefs
        fragment.contentPlayerRepository = RepositoryModule.INSTANCE.provideContentPlayerRepository(singleton.sharePrefs)
        // Other BasePlayerFragment types leave drmTodayRepository unset.
        if (fragment is AlbumContentPlayerFragment) {
            fragment.drmTodayRepository = RepositoryModule.INSTANCE.provideDrmTodayRepository()
        }
    }

    /**
     * Unlike ContentPlayerFragment below, this player also gets a DRM repository.
     */
    override fun injectContentPlayerFragment(contentPlayerFragment2: ContentPlayerFragment2) {
        contentPlayerFragment2.gson = singleton.gson
        contentPlayerFragment2.sharePrefs = singleton.sharePrefs
        contentPlayerFragment2.contentPlayerRepository = RepositoryModule.INSTANCE.provideContentPlayerRepository(singleton.sharePrefs)
        contentPlayerFragment2.drmTodayRepository = RepositoryModule.INSTANCE.provideDrmTodayRepository()
    }

    override fun injectContentPlayer(fragment: ContentPlayerFragment) {
        fragment.gson = singleton.gson
        fragment.sharePrefs = singleton.sharePrefs
        fragment.contentPlayerRepository = RepositoryModule.INSTANCE.provideContentPlayerRepository(singleton.sharePrefs)
    }

    /**
     * Both account screens get the same database and preferences wrapper instances, so a write by
     * one is seen by the other.
     */
    override fun injectAccountInfoFragment(fragment: AccountInfoFragment2) {
        fragment.watchingInServiceDB = singleton.watchingInServiceDB
        fragment.sharePreferenceImpl = singleton.sharePrefs
    }

    override fun injectQRLoginFragment(fragment: QRLoginFragment) {
        fragment.watchingInServiceDB = singleton.watchingInServiceDB
        fragment.sharePreferenceImpl = singleton.sharePrefs
    }

    /**
     * Builds a new repository per call, so the two VOD screens never share one.
     */
    private fun vodRepository(): HomeRepository =
        RepositoryModule.INSTANCE.provideVodMicroserviceRepository(singleton.sharePrefs, singleton.watchingInServiceDB)
}
