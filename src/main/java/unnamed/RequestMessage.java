/*
 * A message with a kind, a name, an enabled flag and a list of items, shared through one default
 * instance that is registered when the class loads. Whether each of the three scalar fields is
 * present is tracked in bitField0, separately from its value. dynamicMethod answers the base
 * class's numbered requests.
 */
package unnamed;

import java.util.List;

public final class RequestMessage extends
        GeneratedMessageBase implements
        MessageOrBuilder {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    private int bitField0;

    private int kind;

    private boolean enabled;

    private String name = "";

    private ProtobufList item = GeneratedMessageBase.emptyProtobufList();

    static {
        GeneratedMessageBase.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
    return this.item.size();
    }

    public final List getItemsList() {
    return this.item;
    }

    public final boolean getEnabled() {
    return this.enabled;
    }

    public final boolean hasEnabled() {
        // Bits: 0x1 is kind, 0x2 is name and 0x4 is enabled; a getter still returns the stored
        // value when its bit is clear.
        return (this.bitField0 & 0x4) != 0;
    }

    // An unset kind (0) is reported as 1.
    public final int getKind() {
        final int result = RequestKind.forNumber(this.kind);
        return result == 0 ? 1 : result;
    }

    public final boolean hasKind() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final String getName() {
    return this.name;
    }

    public final boolean hasName() {
        return (this.bitField0 & 0x2) != 0;
    }

    @Override
    public final Object dynamicMethod(int arg1, Object arg2, Object arg3) {
    // arg1 counts from one: 1 returns the byte 1, 2 returns null, 3 builds the message info, 4 a
    // new empty message, 5 a builder and 6 the default instance. Any other number falls through to
    // null.
    switch (arg1 - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2: {
            Object[] v1 = new Object[6];
            v1[0] = "";
            v1[1] = "";
            v1[2] = IntFlagChecker.INSTANCE;
            v1[3] = "";
            v1[4] = "";
            v1[5] = "";
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", v1);
        }

        case 3: {
            return new RequestMessage();
        }
        case 4: {
            return new MessageBuilder2(null);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }


    }

    return null;
    }
}
