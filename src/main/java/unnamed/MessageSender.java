/*
 * Contract for sending an outgoing message together with a callback.
 */
package unnamed;

public interface MessageSender {
    void send(OutgoingMessage message, SendCallback callback);
}
