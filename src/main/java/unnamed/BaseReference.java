/*
 * Abstract reference that passes all five constructor arguments unchanged to AbstractReference.
 */
package unnamed;

public abstract class BaseReference extends AbstractReference {
    public BaseReference(Object obj, Class owner, String name, String signature, int i) {
        super(obj, owner, name, signature, i);
    }
}
