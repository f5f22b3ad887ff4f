/*
 * A held resource that exposes its value, class and size, and can be recycled.
 */
package unnamed;

public interface RecyclableResource {
    
    Object get();

    Class<Object> getResourceClass();

    int getSize();

    void recycle();
}
