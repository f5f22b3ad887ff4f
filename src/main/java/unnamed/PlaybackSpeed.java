/*
 * Three playback speeds, each holding its rate multiplier: 0.5, 1.0 and 1.5.
 */
package unnamed;

public enum PlaybackSpeed {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    public final float multiplier;

    PlaybackSpeed(float multiplier) {
        this.multiplier = multiplier;
    }
}
