/*
 * Declares one callback that receives a ChannelPlayerFragment to be injected.
 */
package unnamed;


public interface ChannelPlayerInjector {
    void injectChannelPlayerFragment(ChannelPlayerFragment channelPlayerFragment);
}
