/*
 * Marker interface; it adds no members to BaseFeature.
 */
package unnamed;

public interface ExtendedFeature extends BaseFeature {}
