/*
 * Wraps a single preference name, which nameOf returns.
 */
package unnamed;

public final class PrefKey {
   public final String name;

   public PrefKey(String name) {
      this.name = name;
   }

    public static String nameOf(PrefKey prefKey) {
        return prefKey.name;
    }
}
