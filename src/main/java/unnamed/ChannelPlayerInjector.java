package unnamed;

import vn.brivinia.mytvb2c.player.channel.ChannelPlayerFragment;

public interface ChannelPlayerInjector {
    /**
     * Injection entry point for a ChannelPlayerFragment instance.
     */
    void injectChannelPlayerFragment(ChannelPlayerFragment channelPlayerFragment);
}
