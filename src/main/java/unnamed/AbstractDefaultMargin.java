package unnamed;

/**
 * A {@link MarginProvider} whose default margin is the number of entries in
 * {@link MarginTable#margins}.
 */
public abstract class AbstractDefaultMargin extends MarginProvider{
	@Override
	public int getDefaultMargin() {
		// Follows the table size, so adding or removing entries changes the default.
		return MarginTable.margins.length;
	}
}
