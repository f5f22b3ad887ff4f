/*
 * Assigns repositories straight into a CategoryContentFragment's fields, one static method per
 * field, with no null checks.
 */
package unnamed;

public abstract class RepositoryInjector2 {
    public static final void injectComingSoonRepository(CategoryContentFragment categoryContentFragment, ComingSoonRepository comingSoonRepository) {
        categoryContentFragment.comingSoonRepository = comingSoonRepository;
    }

    public static final void injectVodRepository(CategoryContentFragment categoryContentFragment, HomeRepository homeRepository) {
        categoryContentFragment.vodRepository = homeRepository;
    }
}
