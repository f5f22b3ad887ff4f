/*
 * Reads type-checked values from a Bundle and writes one value under the fixed key "value",
 * picking the Bundle put method from the value's runtime class.
 */
package unnamed;

import android.os.Bundle;

public abstract class ConditionalUserPropertyUtils {

  public static Object getTypedValue(Bundle data, String key, Class type, Object defaultValue) {
    Object rawValue = data.get(key);

    if (rawValue == null) {
      return defaultValue;
    }

    // A stored value whose class is not assignable to the requested type fails fast; for example,
    // a Long under a key read as String throws IllegalStateException.
    if (!type.isAssignableFrom(rawValue.getClass())) {
      throw new IllegalStateException(
          String.format("Invalid conditional user property field type. '%s' expected [%s] " +
                  "but was [%s]", key, type.getCanonicalName(),
              rawValue.getClass().getCanonicalName()));
    }

    return rawValue;
  }

  public static void putValue(Bundle bundle, Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", (Double) value);
    } else if (value instanceof Long) {
      bundle.putLong("value", (Long) value);
    } else {
      bundle.putString("value", value.toString());
    }
  }
}
