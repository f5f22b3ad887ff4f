/*
 * Stateless singleton whose provide returns whatever ValueSource.value() yields at the time of the
 * call.
 */
package unnamed;

import java.util.List;

public final class ConstantListSupplier implements ListProvider3 {
  public static final ConstantListSupplier INSTANCE = new ConstantListSupplier();

    @Override
  public final Object provide() {
    List values = ListHolder2.values;
    return ValueSource.value();
  }
}
