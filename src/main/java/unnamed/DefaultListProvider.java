package unnamed;

import java.util.List;

public final class DefaultListProvider implements ListProvider3 {
   public static final DefaultListProvider INSTANCE = new DefaultListProvider();

   @Override
   public final Object get() {
      // reading the list makes sure ListHolder2 is initialized first
      List items = ListHolder2.items;
      // The list value is unused; the result comes only from ValueSource.
      return ValueSource.currentValue();
   }
}
