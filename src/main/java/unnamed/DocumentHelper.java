/*
 * Gets the output settings or the parser from an element's owner document, and falls back to a new
 * document or a new parser when either is absent.
 */
package unnamed;

public abstract class DocumentHelper {
    public static ParsedValue.OutputSettings outputSettings(ListHolder element) {
        ParsedValue owner = element.ownerDocument();
        return (owner == null ? new ParsedValue("") : owner).outputSettings();
    }

    public static ValueParserImpl parser(ListHolder element) {
        ParsedValue doc = element.ownerDocument();
        ValueParserImpl parser = doc != null && doc.parser() != null ? doc.parser() : new ValueParserImpl(new ParserBackend());
        return parser;
    }
}
