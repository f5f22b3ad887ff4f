/*
 * Lets menu providers be registered and unregistered with an owner.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
