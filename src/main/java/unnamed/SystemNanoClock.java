/*
 * NanoClock that reads System.nanoTime, exposed as one shared INSTANCE.
 */
package unnamed;

public final class SystemNanoClock extends NanoClock {
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
