/*
 * Delegates to ValueParserImpl.parse with an empty string as its second argument.
 */
package unnamed;

public abstract class ValueParser {

    public static ParsedValue parse(String value) {
        return ValueParserImpl.parse(value, "");
    }

}
