/*
 * Abstract base holding start, last, end and total time values as longs.
 */
package unnamed;

public abstract class ElfEntryBase {
    public long startTime;
    public long lastTime;
    public long endTime;
    
    public long totalTime;
}
