/*
 * Three direction modes; their ordinals run from 0 for NONE to 2 for TWOWAY.
 */
package unnamed;

public enum DirectionMode {
    NONE,
    ONEWAY,
    TWOWAY
}
