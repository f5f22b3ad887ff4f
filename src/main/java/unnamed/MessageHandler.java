package unnamed;

public interface MessageHandler {
    /**
     * It has a single method, so a lambda can implement it.
     */
    void handle(Message message);
}
