/*
 * Protobuf-lite message holding a name, start and end times, a mode and a repeated list of
 * ItemMessage. Static setters write fields straight into a given instance and set a presence bit.
 * The list mutators first call ensureItemsIsMutable, so an unmodifiable list is copied before the
 * first change. dynamicMethod answers the runtime's numbered requests for message info, new
 * instances, builders and the shared default instance.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Presence bits: 0x1 is the name, 0x2 the start time, 0x4 the end time and 0x8 the mode.
     */
    private int bitField0_;

    private long endTime_;

    private int mode_;

    private ProtobufList items_ = emptyProtobufList();

    private String name_ = "";

    private long startTime_;

    static {
        registerDefaultInstance(ItemListMessage.class, ItemListMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Request numbers are shifted down by one. Request 1 returns byte 1, 3 builds the schema
        // with ItemMessage as the list's element class, 4 a new empty message, 5 a builder and 6
        // the default instance; any other number returns null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] obj = new Object[]{"", "", ItemMessage.class, "", "", "", ""};
                return newMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", obj);
            }
            case 3: {
                return new ItemListMessage();
            }
            case 4: {
                return new ItemMessageBuilder(null);
            }
            case 5: {
                return ItemListMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return ItemListMessage.DEFAULT_INSTANCE;
    }

    public static void clearItems(ItemListMessage listMessage) {
        // Swaps in the empty list instead of clearing in place, so the next mutation makes a fresh
        // modifiable copy.
        listMessage.items_ = emptyProtobufList();
    }

    public static void setName(ItemListMessage listMessage, String name) {
        // getClass() throws NullPointerException on a null name before any field or bit changes.
        name.getClass();
        listMessage.bitField0_ |= 0x1;
        listMessage.name_ = name;
    }

    public static void setStartTime(ItemListMessage listMessage, long startTime) {
        listMessage.bitField0_ |= 0x2;
        listMessage.startTime_ = startTime;
    }

    public static void setEndTime(ItemListMessage listMessage, long endTime) {
        listMessage.bitField0_ |= 0x4;
        listMessage.endTime_ = endTime;
    }

    public static ItemMessageBuilder newBuilder() {
        return (ItemMessageBuilder)ItemListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setItems(ItemListMessage listMessage, int index, ItemMessage message) {
        message.getClass();
        listMessage.ensureItemsIsMutable();
        listMessage.items_.set(index, message);
    }

    public static void addItems(ItemListMessage listMessage, ItemMessage message) {
        message.getClass();
        listMessage.ensureItemsIsMutable();
        listMessage.items_.add(message);
    }

    public static void addAllItems(ItemListMessage listMessage, Iterable values) {
        listMessage.ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, listMessage.items_);
    }

    public static void removeItems(ItemListMessage listMessage, int index) {
        listMessage.ensureItemsIsMutable();
        listMessage.items_.remove(index);
    }

    public final void ensureItemsIsMutable() {
        ProtobufList items = this.items_;
        // The initial empty list is unmodifiable, so the first mutation replaces it with a
        // modifiable copy that later calls reuse.
        if(!items.isModifiable()) {
            this.items_ = mutableCopy(items);
        }
    }

    public final int getMode() {
        return this.mode_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final ItemMessage getItems(int index) {
        return (ItemMessage)this.items_.get(index);
    }

    public final String getName() {
        return this.name_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final boolean hasMode() {
        return (this.bitField0_ & 0x8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 2) != 0;
    }
}
