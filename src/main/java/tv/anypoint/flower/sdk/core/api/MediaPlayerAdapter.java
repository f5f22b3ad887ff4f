/*
 * Exposes the app's player through the queries the SDK needs. FlowerAdsManagerImpl calls init with
 * the app's hook before it stores the adapter.
 */
package tv.anypoint.flower.sdk.core.api;

/**
 * What the SDK reads from the app's player: set up with the app's {@link MediaPlayerHook}, it
 * reports playback state and the chunk being played.
 */
public interface MediaPlayerAdapter {
    void init(MediaPlayerHook mediaPlayerHook);

    float getVolume();

    int getHeight();

    boolean isPlaying();

    int getAccumulatedDuration();

    MediaPlayerChunk getCurrentPlayingChunk();
}
