/*
 * Source of the current time, given in milliseconds as a long.
 */
package unnamed;

public interface Clock3 {
    long getCurrentTimeMillis();
}
