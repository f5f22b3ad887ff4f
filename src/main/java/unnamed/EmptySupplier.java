/*
 * Stateless singleton supplier whose getValue delegates to ListProvider2.getDefault() on each
 * call.
 */
package unnamed;

import java.util.List;

public final class EmptySupplier implements ListProvider3 {

  public static final EmptySupplier INSTANCE = new EmptySupplier();

  @Override
  public final Object getValue() {
    List list = ListHolder2.list;
    return ListProvider2.getDefault();
  }
}
