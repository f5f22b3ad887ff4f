/*
 * Pool contract for acquiring an object, releasing one, or releasing a batch.
 */
package unnamed;

public interface ObjectPool
{
    Object acquire();
    boolean release(Object instance);
    void releaseAll(Object[] instances, int size);
}
