/*
 * Lazily creates one DefaultFactory on the first getDefault call, unless instance was already set.
 */
package unnamed;

public abstract class FactoryHolder {
    public static FactoryHolder instance;

    public static FactoryHolder getDefault() {
        if (instance == null) {
            instance = new DefaultFactory();
        }
        return instance;
    }
}
