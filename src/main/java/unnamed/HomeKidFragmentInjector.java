package unnamed;

/**
 * Field injection entry point for the kid home fragment.
 */
public interface HomeKidFragmentInjector {

    /**
     * Injects fields in {@code fragment}.
     */
    void injectHomeKidFragment(KidHomeFragment fragment);
}
