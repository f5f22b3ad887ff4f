package unnamed;

/**
 * Collects every fragment injector interface in one type so a single generated component can
 * inject all these fragments.
 */
public abstract class CompositeListener implements HomeFragmentInjector, ViewModelFactories.FragmentEntryPoint,
		LiveTvFragmentInjector, AccountFragmentInjector, ChannelListFragmentInjector, AppInfoFragmentInjector,
		BannerFragmentInjector, CategoryFragmentInjector, DetailFragmentInjector, FragmentInjector,
		LoginFragmentInjector, HomeKidFragmentInjector, ActionFragmentInjector, ActivationFragmentInjector,
		AlertFragmentInjector, VodFragmentInjector, AboutFragmentInjector, 
		PaymentFragmentInjector, PlayerFragmentInjector, ContentFragmentInjector, SearchFragmentInjector,
		SettingFragmentInjector, SportFragmentInjector, TvShowFragmentInjector, SubscriptionFragmentInjector, 
		TransactionFragmentInjector, UserFragmentInjector {
}
