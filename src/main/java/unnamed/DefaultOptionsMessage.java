/*
 * Defines a protobuf-lite message with a label, a retry count, an options submessage and three
 * boolean flags, registered with GeneratedMessageLite through a shared default instance. The
 * runtime reaches it through dynamicMethod, and bitField0_ records which optional fields have been
 * set.
 */
package unnamed;

public final class DefaultOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final DefaultOptionsMessage defaultInstance;
  private int bitField0_;
  private int retryCount;
  private FieldOptions options;
  private boolean enabled;
  private boolean visible;
  private boolean active;
  private String label = "";

  static {
    // Created and registered once at class load, so getDefaultInstance, newBuilder and
    // dynamicMethod all share the same empty instance.
    defaultInstance = new DefaultOptionsMessage();
    GeneratedMessageLite.registerDefaultInstance(DefaultOptionsMessage.class, defaultInstance);
  }

  // method - 1: 0 initialization flag, 2 message info, 3 new instance, 4 new builder, 5 default instance
  @Override
  public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2: {
        final Object[] objects = {"", "", "", "", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(
            DefaultOptionsMessage.defaultInstance, "", objects);
      }
      case 3:
        return new DefaultOptionsMessage();
      case 4:
        return new StringFieldBuilder(null);
      case 5:
        return DefaultOptionsMessage.defaultInstance;
      default:
        return null;
    }
  }

  public static DefaultOptionsMessage getDefaultInstance() {
    return DefaultOptionsMessage.defaultInstance;
  }

  /**
   * Mutates the given message directly, marking the label as present with bit 0x2 before storing
   * the value.
   */
  public static void setLabel(final DefaultOptionsMessage msg, final String label) {
    msg.bitField0_ |= 2;
    msg.label = label;
  }

  public static StringFieldBuilder newBuilder() {
    // createBuilder goes through the new-builder case of dynamicMethod, which returns a
    // StringFieldBuilder, so the cast matches.
    return (StringFieldBuilder) DefaultOptionsMessage.defaultInstance.createBuilder();
  }

  public final int getRetryCount() {
    return this.retryCount;
  }

  public final FieldOptions getOptions() {
    final FieldOptions options = this.options;
    // Never returns null, because an unset options field falls back to the shared FieldOptions
    // default.
    return (options == null) ? FieldOptions.getDefaultInstance() : options;
  }

  public final String getLabel() {
    return this.label;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final boolean isVisible() {
    return this.visible;
  }

  public final boolean isActive() {
    return this.active;
  }

  public final boolean hasOptions() {
    return (this.bitField0_ & 0x1) != 0x0;
  }

  public final boolean hasRetryCount() {
    return (this.bitField0_ & 0x20) != 0x0;
  }
}
