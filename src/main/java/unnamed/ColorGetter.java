/*
 * Property reference contract: get maps one argument to a value, and getGetter returns its Getter.
 */
package unnamed;

public interface ColorGetter extends PropertyRef, il2 {
  public static interface Getter extends FunctionFlags, il2 {
  }

  public Object get(Object param1);

  public Getter getGetter();
}
