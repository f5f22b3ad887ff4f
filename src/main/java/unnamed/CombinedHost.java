/*
 * Joins event emitting and disposal into one host type.
 */
package unnamed;

public interface CombinedHost extends EventEmitter, Disposable {
}
