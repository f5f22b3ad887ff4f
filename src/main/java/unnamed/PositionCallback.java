/*
 * Only an index is passed; the receiver looks up the item itself.
 */
package unnamed;

/**
 * One-argument callback the adapters call back through with the adapter position of an item:
 * MeetingListAdapter on an item click.
 */
public interface PositionCallback {
    void invoke(int position);
}
