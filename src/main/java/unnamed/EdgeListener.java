/*
 * Declares two callbacks, head and tail, each given a list holder and an orientation.
 */
package unnamed;

public interface EdgeListener {
    void head(ListHolder listView, int orientation);
    void tail(ListHolder listView, int orientation);
}
