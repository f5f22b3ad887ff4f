/*
 * Builder over a SettingsMessage: the getters read straight from the wrapped instance, and setName
 * writes to it after ensureMutable, returning this so calls can be chained.
 */
package unnamed;

public final class SettingsBuilder extends BaseViewModel implements MessageOrBuilder {
    public final String getLabel() {
        return ((SettingsMessage) this.instance).getLabel();
    }

    public final int getSize() {
        return ((SettingsMessage) this.instance).getSize();
    }

    public final boolean isDefault() {
        return ((SettingsMessage) this.instance).isDefault();
    }

    public final boolean isEnabled() {
        return ((SettingsMessage) this.instance).isEnabled();
    }

    public final boolean isHidden() {
        return ((SettingsMessage) this.instance).isHidden();
    }

    public final boolean isLocked() {
        return ((SettingsMessage) this.instance).isLocked();
    }

    public final boolean isVisible() {
        return ((SettingsMessage) this.instance).isVisible();
    }

    public final SettingsBuilder setName(String name) {
        // Runs before the write; the getters skip it because they only read.
        ensureMutable();
        SettingsMessage.setName((SettingsMessage) this.instance, name);
        return this;
    }

    /**
     * The token is not stored; the builder always starts from SettingsMessage's default instance.
     */
    public SettingsBuilder(BuilderToken token) {
        super(SettingsMessage.getDefaultInstance());
    }
}
