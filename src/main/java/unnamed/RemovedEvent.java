/*
 * Immutable event carrying one removed tz3 item, printed as Removed[item].
 */
package unnamed;

public final class RemovedEvent {

    public final tz3 item;

    public RemovedEvent(tz3 removedItem) {
        this.item = removedItem;
    }

    @Override
    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
