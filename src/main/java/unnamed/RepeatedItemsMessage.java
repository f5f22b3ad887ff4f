/*
 * Protobuf-lite style message holding a version with a presence bit, two flags, and two repeated
 * fields: DefaultOptionsMessage items and ChannelMessage channels. The static setters change the
 * lists copy-on-write. dynamicMethod answers the runtime's requests for instances, builders and
 * field layout.
 */
package unnamed;

import java.util.List;

public final class RepeatedItemsMessage extends ProtoLiteMessage implements MessageOrBuilder {

    private static final RepeatedItemsMessage DEFAULT_INSTANCE;
    private int bitField_;
    private int version_;
    private boolean isLocked_;
    private boolean hasVersionSet_;
    /**
     * Both lists start as the shared empty list from ProtoLiteMessage, which is replaced by a
     * private copy before the first write.
     */
    private ProtobufList items_ = ProtoLiteMessage.emptyProtobufList();
    private ProtobufList channels_ = ProtoLiteMessage.emptyProtobufList();

    static {
        RepeatedItemsMessage repeatedItemsMessage = new RepeatedItemsMessage();
        DEFAULT_INSTANCE = repeatedItemsMessage;
        ProtoLiteMessage.registerDefaultInstance(RepeatedItemsMessage.class, repeatedItemsMessage);
    }

    public static void setChannel(RepeatedItemsMessage repeatedItemsMessage, int index, ChannelMessage channelMessage) {
        // getClass() throws NullPointerException for a null channel before anything changes.
        channelMessage.getClass();
        ProtobufList protobufList = repeatedItemsMessage.channels_;
        if (!protobufList.isModifiable()) {
            repeatedItemsMessage.channels_ = ProtoLiteMessage.mutableCopy(protobufList);
        }
        // set replaces an existing element, so index must be below getChannelCount().
        repeatedItemsMessage.channels_.set(index, channelMessage);
    }

    public static void setItem(RepeatedItemsMessage repeatedItemsMessage, int index, DefaultOptionsMessage defaultOptionsMessage) {
        defaultOptionsMessage.getClass();
        ProtobufList protobufList = repeatedItemsMessage.items_;
        if (!protobufList.isModifiable()) {
            repeatedItemsMessage.items_ = ProtoLiteMessage.mutableCopy(protobufList);
        }
        repeatedItemsMessage.items_.set(index, defaultOptionsMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The dispatch key is method minus 1. For example, method 4 gives index 3 and a new empty
        // message, while method 2 and any unknown value return null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            // The table names the element classes of the two repeated fields for the message info.
            Object[] objects = {"", "", "", DefaultOptionsMessage.class, "", ChannelMessage.class, "", ""};
            RepeatedItemsMessage repeatedItemsMessage = DEFAULT_INSTANCE;
            return ProtoLiteMessage.newMessageInfo(repeatedItemsMessage, "", objects);
        }
        if (methodIndex == 3) {
            return new RepeatedItemsMessage();
        }
        if (methodIndex == 4) {
            return new ItemListBuilder(null);
        }
        if (methodIndex != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static RepeatedItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final int getChannelCount() {
        return this.channels_.size();
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final ChannelMessage getChannel(int index) {
        return (ChannelMessage) this.channels_.get(index);
    }

    public final DefaultOptionsMessage getItem(int index) {
        return (DefaultOptionsMessage) this.items_.get(index);
    }

    public final List getChannelList() {
        return this.channels_;
    }

    /**
     * Returns the current list object, so a list taken before setItem copies it will not see later
     * sets.
     */
    public final List getItemList() {
        return this.items_;
    }

    public final boolean hasVersion() {
        // Presence is bit 0 of bitField_, separate from the stored version value.
        return (this.bitField_ & 1) != 0;
    }
}
