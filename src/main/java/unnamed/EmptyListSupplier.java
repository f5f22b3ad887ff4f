/*
 * Stateless singleton supplier whose getValue returns whatever ConfigLoaderTask.getDefault()
 * yields on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ListProvider3 {

  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object getValue() {
    List list = ListHolder2.list;
    return ConfigLoaderTask.getDefault();
  }
}
