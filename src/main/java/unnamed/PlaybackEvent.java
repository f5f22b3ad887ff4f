/*
 * Message type with an optional label and timestamp, whose setters record in bitField which fields
 * were set. A single default instance is created and registered in the static block, and
 * newBuilder creates builders from it.
 */
package unnamed;

public final class PlaybackEvent extends GeneratedMessageBase implements MessageOrBuilder {
    private static final PlaybackEvent DEFAULT_INSTANCE;
    private int bitField;
    private String label = "";
    private long timestamp;

    static {
        PlaybackEvent playbackEvent = new PlaybackEvent();
        DEFAULT_INSTANCE = playbackEvent;
        GeneratedMessageBase.registerDefaultInstance(PlaybackEvent.class, playbackEvent);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes map as follows: 1 returns byte 1, 3 the message info, 4 a fresh instance, 5 a new
        // builder, 6 the default instance; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PlaybackEvent();
            case 4:
                return new PlaybackEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static PlaybackEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(PlaybackEvent playbackEvent, String label) {
        // A null label throws NullPointerException here, before bitField or the field changes.
        label.getClass();
        // Bit 1 marks the label as set and bit 2 the timestamp, so setting both makes bitField 3.
        playbackEvent.bitField |= 1;
        playbackEvent.label = label;
    }

    public static void setTimestamp(PlaybackEvent playbackEvent, long timestamp) {
        playbackEvent.bitField |= 2;
        playbackEvent.timestamp = timestamp;
    }

    public static PlaybackEventBuilder newBuilder() {
        return (PlaybackEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
