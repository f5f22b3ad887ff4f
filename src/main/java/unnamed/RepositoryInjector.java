/*
 * Static injector methods that each assign one repository to the matching field of a
 * ContentFragment, replacing any earlier value.
 */
package unnamed;

public abstract class RepositoryInjector {

    public static void injectVodRepository(
            ContentFragment instance,
            HomeRepository vodRepository) {
        instance.vodRepository = vodRepository;
    }

    public static void injectComingSoonRepository(
            ContentFragment instance,
            ComingSoonRepository comingSoonRepository) {
        instance.comingSoonRepository = comingSoonRepository;
    }

}
