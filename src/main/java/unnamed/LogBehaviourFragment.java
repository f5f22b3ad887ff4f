/*
 * Exposes what a screen's behaviour logs need: the screen, a start-time string and an item
 * property, which LogDialogFragment leaves null.
 */
package unnamed;

/**
 * A screen (fragment or dialog) that sends behaviour logs: the screen it logs as, the time it was
 * shown and the item properties added to its logs. Java getters, so Kotlin screens may override
 * them as functions and read them as properties.
 */
public interface LogBehaviourFragment {
    LogScreen getLogBHScreen();

    /**
     * Returned as a preformatted string, not a timestamp.
     */
    String getLogBHStartTime();

    LogBehaviourItem getProvideLogBehaviourItemProperty();
}
