package unnamed;

import java.util.List;

/**
 * Singleton provider that returns a new list on every call.
 */
public final class NewListProvider implements ListProvider3 {
  public static final NewListProvider INSTANCE;

  static {
    NewListProvider i = new NewListProvider();
    INSTANCE = i;
  }

  @Override
  public final Object get() {
    // Read only so that ListHolder2 gets initialized; the value is not used.
    List items = ListHolder2.items;
    return ListFactory.create();
  }
}
