package unnamed;

/**
 * Contract for an event queue that can be offered to, polled, checked for emptiness and cleared;
 * poll may throw.
 */
public interface TaskQueue {

    public void clear();

    public boolean offer(Object event);

    public Object poll() throws Exception;

    public boolean isEmpty();
}
