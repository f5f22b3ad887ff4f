package unnamed;

import java.util.List;

/**
 * Stateless singleton supplier; every get call returns a fresh read of ValueSource.
 */
public final class ListProvider implements ValueSupplier {
   public static final ListProvider INSTANCE;

   @Override
   public final Object get() {
      // Read only for its side effect of loading ListHolder.
      List list = ListHolder.items;
      return ValueSource.getValue();
   }

   static {
      // INSTANCE is set once, when the class is initialized.
      ListProvider instance = new ListProvider();
      INSTANCE = instance;
   }
}
