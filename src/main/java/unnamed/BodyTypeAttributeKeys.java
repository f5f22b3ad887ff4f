/*
 * Holds one shared AttributeKey constant, and a static getter that returns that same instance on
 * every call.
 */
package unnamed;

public abstract class BodyTypeAttributeKeys {
    public static final AttributeKey bodyTypeKey = new AttributeKey("BodyTypeAttributeKey");

    public static final AttributeKey getBodyTypeAttributeKey() {
        return bodyTypeKey;
    }

}
