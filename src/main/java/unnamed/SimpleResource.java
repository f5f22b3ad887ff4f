/*
 * Wraps one object as a RecyclableResource: get returns it, its class is the object's runtime
 * class, size is always 1, and recycle does nothing.
 */
package unnamed;

public abstract class SimpleResource
  implements RecyclableResource
{
  public final Object value;

  public SimpleResource(Object paramObject)
  {
    this.value = Preconditions.checkNotNull(paramObject);
  }

  @Override
  public final Object get() {
    return this.value;
  }

  @Override
  public Class<Object> getResourceClass()
  {
    return (Class<Object>) this.value.getClass();
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle()
  {
  }
}
