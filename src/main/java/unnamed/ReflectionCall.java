/*
 * Abstract layer that passes all five constructor arguments unchanged to ReflectionCallBase and
 * adds nothing else.
 */
package unnamed;

public abstract class ReflectionCall extends ReflectionCallBase {
    public ReflectionCall(Object objectInstance, Class<?> originClass, String name, String descriptor, int mIndex) {
        super(objectInstance, originClass, name, descriptor, mIndex);
    }
}
