/*
 * Factory returning a new case-insensitive String-keyed map for any value type.
 */
package unnamed;

import java.util.Map;

public abstract class MapUtils2 {
  public static final <Value> Map<String, Value> caseInsensitiveMap() {
    return new CaseInsensitiveMap();
  }
}
