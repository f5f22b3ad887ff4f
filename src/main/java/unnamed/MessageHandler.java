/*
 * Callback contract that receives a Firebase event of any payload type.
 */
package unnamed;

import com.google.firebase.events.Event;

public interface MessageHandler {
    void handle(Event<?> message);
}
