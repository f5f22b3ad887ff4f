/*
 * Pool contract: acquire takes an object out, release gives one back and reports a boolean.
 */
package unnamed;

public interface ObjectPool3 {
  Object acquire();
  boolean release(Object object);
}
