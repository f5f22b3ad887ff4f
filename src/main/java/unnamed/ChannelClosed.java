/*
 * Marks a closed channel and may carry the Throwable that closed it. getSendException returns that
 * cause, or a fresh ChannelClosedException when there is none, and toString prints the result.
 * EMPTY is a shared instance with no cause, also reached through Companion.getEmptyCause.
 */
package unnamed;

public final class ChannelClosed {
    public static final Companion Companion = new Companion(null);
    public static final ChannelClosed EMPTY = new ChannelClosed(null);
    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final Throwable getSendException() {
        Throwable sendException = this.cause;
        // With no cause, a new exception is built on each call, so two calls never return the same
        // object.
        if (sendException == null) {
            sendException = new ChannelClosedException("The channel was closed");
        }

        return sendException;
    }

    @Override
    public String toString() {
        return "Closed[" + this.getSendException() + ']';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final ChannelClosed getEmptyCause() {
            return ChannelClosed.EMPTY;
        }
    }
}
