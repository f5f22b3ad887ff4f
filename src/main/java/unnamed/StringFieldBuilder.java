package unnamed;

public final class StringFieldBuilder
        extends BaseViewModel
        implements MessageOrBuilder {

    /**
     * The builder parent is not kept; the builder always starts from the default StringField
     * instance.
     */
    public StringFieldBuilder(DefaultInstanceBasedBuilder builderParent) {

        super(StringField.getDefaultInstance());
    }

    // Copies the message before it is changed, then sets the value on it
    public final StringFieldBuilder setStringValue(String value) {

        // This must run before the write so the change goes to this builder's own copy and not to
        // a shared instance.
        copyOnWrite();
        StringField.setLabel((StringField) instance, value);
        return this;
    }
}
