/*
 * Builds a MessageData message, starting from its default instance. Each setter first calls
 * copyOnWrite, then writes through a static MessageData setter on the held instance and returns
 * this so calls can chain.
 */
package unnamed;

public final class DetailsBuilder extends BaseViewModel implements MessageOrBuilder {
    public DetailsBuilder(BuilderParent builderParent) {
        super(MessageData.getDefaultInstance());
    }

    public final DetailsBuilder setDetails(MessageValue messageValue) {
        copyOnWrite();
        MessageData.setDetails((MessageData) this.instance, messageValue);
        return this;
    }

    public final DetailsBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        MessageData.setEnabled((MessageData) this.instance, enabled);
        return this;
    }

    public final DetailsBuilder setPayload(MessageWrapper messageWrapper) {
        copyOnWrite();
        // The wrapper is built at this call, and its result is cast to MessageValue before it is
        // stored.
        MessageData.setPayload((MessageData) this.instance, (MessageValue) messageWrapper.build());
        return this;
    }

    public final DetailsBuilder setType(int type) {
        copyOnWrite();
        MessageData.setType((MessageData) this.instance, type);
        return this;
    }
}
