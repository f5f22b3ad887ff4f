/*
 * Holds one public raw HashMap and has no methods of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionRegistry {
   public final Map map = new HashMap();
}
