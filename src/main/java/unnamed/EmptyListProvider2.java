/*
 * Singleton ListProvider3 whose create() returns ListFactory2.create() after reading
 * ListHolder2.LIST.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider2 implements ListProvider3 {
  public static final EmptyListProvider2 INSTANCE = new EmptyListProvider2();

  @Override
  public final Object create() {
    List list = ListHolder2.LIST;
    return ListFactory2.create();
  }
}
