/*
 * Protocol-buffer style message holding a name, a level, enabled and visible flags, and a bit
 * field that records which optional fields are set. The static block registers one shared default
 * instance. dynamicMethod hands out that instance, new messages, builders or schema info.
 */
package unnamed;

public final class SettingProto extends GeneratedMessageBase implements ProtoMessage {
    private static final SettingProto DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private int level_;
    private String name_ = "";
    private boolean visible_;

    static {
        SettingProto defaultInstance = new SettingProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(SettingProto.class, defaultInstance);
    }

    public static SettingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(SettingProto settingsProto, String str) {
        // A null name throws NullPointerException here before anything changes; bit 1 then marks
        // the name as set.
        str.getClass();
        settingsProto.bitField0_ |= 1;
        settingsProto.name_ = str;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVisible() {
        return this.visible_;
    }

    public final boolean hasVersion() {
        // Bit 1 belongs to the name; each has-check reads only its own bit.
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasLevel() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasPriority() {
        if ((this.bitField0_ & 8) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. For example, i=1 returns byte 1, 3 returns the message
        // info, 4 a new message, 5 a builder and 6 the default instance; any other code returns
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsBuilder(null);
            }
            return new SettingProto();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }
}
