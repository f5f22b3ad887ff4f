package unnamed;

public abstract class DefaultFactory {
    public static SchedulerConfig getDefaultInstance(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
