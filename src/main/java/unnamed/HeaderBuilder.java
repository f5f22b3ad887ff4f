/*
 * Single-method interface whose implementations produce a header as a String.
 */
package unnamed;

public interface HeaderBuilder {
    String buildHeader();
}
