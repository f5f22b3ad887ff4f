package unnamed;

/**
 * Injects dependencies into the content player passed in.
 */
public interface ContentPlayerInjector {
    void injectContentPlayerFragment(ContentPlayerFragment2 contentPlayerFragment2);

    void injectGuidePlayerFragment(GuidePlayerFragment fragment);
}
