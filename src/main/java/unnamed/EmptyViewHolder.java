/*
 * A ViewModelBase subclass with no state or behavior of its own.
 */
package unnamed;

public final class EmptyViewHolder extends ViewModelBase {
    public EmptyViewHolder() {
    }
}
