/*
 * Enumerates three modes, STRICT, SMART and LENIENT; ordinals follow this order.
 */
package unnamed;

public enum ParseMode{
     STRICT,
     SMART,
     LENIENT
}
