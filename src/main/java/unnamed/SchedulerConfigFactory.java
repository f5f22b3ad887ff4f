/*
 * Returns the default SchedulerConfig for the given Clock.
 */
package unnamed;

public abstract class SchedulerConfigFactory {
    public static SchedulerConfig getDefaultInstance(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
