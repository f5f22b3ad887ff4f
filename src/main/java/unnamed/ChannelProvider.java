/*
 * A CoroutineScope that also hands out a Channel through getChannel.
 */
package unnamed;

public interface ChannelProvider extends CoroutineScope {
    
    Channel getChannel();

}
