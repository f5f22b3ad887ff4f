/*
 * Holds one shared sentinel object, NO_DECISION, built from a named string token.
 */
package unnamed;

public abstract class DecisionConstants {
    public static final Object NO_DECISION = new StringToken("NO_DECISION");
}
