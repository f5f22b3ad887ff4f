package unnamed;

import android.os.Looper;

public abstract class ListenerHolders {
    /**
     * Creates a ListenerHolder for the listener, its looper and its type; none of them may be null.
     *
     * @param listener the listener to place in the Holder.
     * @param looper   the looper handed to the {@link ListenerHolder}.
     * @param type     a string representing the type of listener.
     */
    public static <L> ListenerHolder createListenerHolder(L listener, Looper looper, String type) {
        // The checks run in argument order, so the first null argument decides the failure
        // message.
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(type, "Listener type must not be null");
        // The constructor takes the looper before the listener, which is the reverse of this
        // method's parameter order.
        return new ListenerHolder(looper, listener, type);
    }
}
