/*
 * Marker interface extending Function without adding any methods.
 */
package unnamed;

public interface Subscriber2 extends Function {}
