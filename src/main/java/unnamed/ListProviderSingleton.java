/*
 * Stateless singleton ListProvider3. getDefaultList reads ListHolder.items only to trigger that
 * class's static setup, then returns AppUtils.getDefaultValue().
 */
package unnamed;

import java.util.List;

public final class ListProviderSingleton implements ListProvider3 {
  public static final ListProviderSingleton instance = new ListProviderSingleton();

  @Override
  public final Object getDefaultList() {
    // Reading the field forces ListHolder's static initialization.
    List items = ListHolder.items;
    return AppUtils.getDefaultValue();
  }
}
