/*
 * Builder that starts from the RequestMessage default instance and adds no setters of its own.
 */
package unnamed;

public final class MessageBuilder2 extends BaseViewModel implements MessageOrBuilder {
    public MessageBuilder2(ProtoParams protoParams) {
        super(RequestMessage.getDefaultInstance());
    }
}
