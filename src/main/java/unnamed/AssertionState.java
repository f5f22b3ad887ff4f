/*
 * Holds a constant false switch for duration assertions with its getter, and four ThreadLocal
 * slots created when the class is first initialized.
 */
package unnamed;

public abstract class AssertionState {
	public static final boolean durationAssertionsEnabled = false;
	public static final boolean getDurationAssertionsEnabled() {return durationAssertionsEnabled;}

	public static final ThreadLocal[] threadLocals = new ThreadLocal[4];
	static {
		for (int i = 0; i < AssertionState.threadLocals.length; i++) {
			AssertionState.threadLocals[i] = new ThreadLocal();
		}
	}
}
