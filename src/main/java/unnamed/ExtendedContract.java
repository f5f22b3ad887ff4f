/*
 * Declares no members; an ExtendedContract works wherever an ObservableContract is expected.
 */
package unnamed;

public interface ExtendedContract extends ObservableContract {
}
