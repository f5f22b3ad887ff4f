/*
 * Singleton ListProvider3 whose create() returns ListFactoryB.create() after reading
 * ListHolder2.LIST.
 */
package unnamed;

import java.util.List;

public final class EmptyListProviderB implements ListProvider3 {
  public static final EmptyListProviderB INSTANCE = new EmptyListProviderB();

  @Override
  public final Object create() {
    List list = ListHolder2.LIST;
    return ListFactoryB.create();
  }
}
