package unnamed;

/**
 * Injects dependencies into the content player passed in.
 */
public interface ContentPlayerInjector {
    void injectContentPlayerFragment(ContentPlayerFragment2 contentPlayerFragment2);

    /** A player that extends ContentPlayerFragment itself (guide, trailer, tele-conference): its own fields. */
    void injectContentPlayer(ContentPlayerFragment fragment);
}
