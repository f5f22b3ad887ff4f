package unnamed;

import java.util.List;

/**
 * Supplies an empty list on every call through a single shared instance.
 */
public final class EmptyListSupplier3 implements ListProvider3 {
  public static final EmptyListSupplier3 INSTANCE = new EmptyListSupplier3();

  @Override
  public final Object get() {
    // Touches ListRegistry so that it is initialized first.
    List entries = ListRegistry.entries;
    return ConfigLoaderTask.emptyList();
  }
}
