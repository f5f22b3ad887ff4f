/*
 * Contract for adding and removing listeners and for supplying a lifecycle owner.
 */
package unnamed;

public interface ListenerBinder {
    void addListener(Object listener);

    void removeListener(Object listener);
    void setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
