/*
 * Declares no members of its own and only extends zl2.
 */
package unnamed;

public interface ItemActionListener extends zl2 {
}
