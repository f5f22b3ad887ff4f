/*
 * Fluent setters for an EventProto message: each one makes the wrapped message mutable, writes one
 * field and returns this builder for chaining.
 */
package unnamed;

public final class EventBuilder extends BaseViewModel implements MessageOrBuilder {
    public final EventBuilder setCountValue(int value) {
        this.ensureMutable();
        EventProto.setCountValue((EventProto)this.message, value);
        return this;
    }

    public final EventBuilder setDurationMillis(long value) {
        this.ensureMutable();
        EventProto.setDurationMillis((EventProto)this.message, value);
        return this;
    }


    public EventBuilder(BuilderParent parent) {
        super(EventProto.getDefaultInstance());
    }
}
