/*
 * Cancellable job that also exposes a ByteReadChannel through getChannel.
 */
package unnamed;

public interface ChannelProvider2 extends CancellableJob {
    ByteReadChannel getChannel();
}
