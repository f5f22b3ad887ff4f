package unnamed;

/**
 * Single-method interface that returns an untyped result for the given query parameters.
 */
public interface QueryProvider {

    Object queryFrom(QueryParams params);
}
