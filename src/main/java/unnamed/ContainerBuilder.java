/*
 * Builder over a Container message: reads forward to the current instance, and each mutating
 * method first calls copyOnWrite() and then changes the instance through Container's static
 * helpers, returning this so calls can be chained.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ContainerBuilder extends BaseViewModel implements MessageOrBuilder {

    public final ContainerBuilder clearItems() {
        copyOnWrite();
        Container.clearItems((Container) this.instance);
        return this;
    }

    public final ContainerBuilder setItem(int i, SettingsBuilder settingsBuilder) {
        copyOnWrite();
        Container.setItem((Container) this.instance, i, (Settings) settingsBuilder.build());
        return this;
    }

    public final List getItemsList() {
        // The returned list is a read-only view; changes go through clearItems or setItem.
        return Collections.unmodifiableList(((Container) this.instance).getItemsList());
    }

    public final List getTagsList() {
        return Collections.unmodifiableList(((Container) this.instance).getTagsList());
    }

    public ContainerBuilder(BuilderToken token) {
        // The token argument is not stored; every builder starts from the default Container.
        super(Container.getDefaultInstance());
    }

    public final int getItemsCount() {
        return ((Container) this.instance).getItemsCount();
    }

    public final Settings getItem(int i) {
        return ((Container) this.instance).getItem(i);
    }

    public final String getName() {
        return ((Container) this.instance).getName();
    }
}
