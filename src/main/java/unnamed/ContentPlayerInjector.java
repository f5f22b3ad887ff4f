package unnamed;

/**
 * Injects dependencies into the ContentPlayerFragment2 passed in.
 */
public interface ContentPlayerInjector {
    void injectContentPlayerFragment(ContentPlayerFragment2 contentPlayerFragment2);
}
