package unnamed;

/**
 * Clock implementation based on {@link System#currentTimeMillis()}
 */
public class SystemClock2 implements bh0 {
    /**
     * The field is public and non-final, so callers may replace it, and getInstance then returns
     * the replacement.
     */
    public static SystemClock2 instance;

    /**
     * @return the shared instance, created on first use
     */
    public static SystemClock2 getInstance() {
        if (instance == null)
            instance = new SystemClock2();
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
