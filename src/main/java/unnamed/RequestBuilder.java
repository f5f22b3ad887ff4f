/*
 * Builds a FieldOptions message starting from its default instance; setSourceName calls
 * copyOnWrite before setting the name and returns this for chaining.
 */
package unnamed;

public final class RequestBuilder
        extends BaseViewModel
        implements MessageOrBuilder {
    public RequestBuilder(ProtoParams p) {
        super(FieldOptions.getDefaultInstance());
    }

    public RequestBuilder setSourceName(String value) {
        copyOnWrite();
        FieldOptions.setSourceName(
                (FieldOptions) instance, value);
        return this;
    }

}
