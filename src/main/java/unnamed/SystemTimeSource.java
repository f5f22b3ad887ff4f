/*
 * Supplies Clock time as milliseconds since the epoch from System.currentTimeMillis.
 */
package unnamed;

public class SystemTimeSource implements Clock {
	@Override
	public long getTime() {
		return System.currentTimeMillis();
	}
}
