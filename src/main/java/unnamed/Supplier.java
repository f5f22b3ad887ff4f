package unnamed;

/**
 * Represents a supplier of results.
 */
public interface Supplier {

    /**
     * Gets a result.
     *
     * @return a result
     */
    Object get();
}
