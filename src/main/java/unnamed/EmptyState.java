/*
 * An IncompleteState that holds no node list and only records whether it is active.
 */
package unnamed;

public final class EmptyState implements IncompleteState {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public StateNodeList getList() {
        // Always null, because this state carries no list.
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        // Prints Active or New depending on the flag.
        return "Empty{" + (this.isActive() ? "Active" : "New") + '}';
    }
}
