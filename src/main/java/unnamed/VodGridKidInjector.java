/*
 * Defines one method that takes a VodListFragment in order to inject into it.
 */
package unnamed;

public interface VodGridKidInjector {
    void injectVodGridKidFragment(VodListFragment vodListFragment);
}
