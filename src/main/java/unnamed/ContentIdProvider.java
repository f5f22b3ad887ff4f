/*
 * A player event listener that can also report a my-list status on request.
 */
package unnamed;

public interface ContentIdProvider extends PlayerEventListener {
    MyListStatus provideMyListStatus();
}
