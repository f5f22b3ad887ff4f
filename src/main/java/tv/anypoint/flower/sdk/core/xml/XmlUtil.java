/*
 * Turns XML text into a node tree; a parse failure comes out as an exception.
 */
package tv.anypoint.flower.sdk.core.xml;

/** Parses XML text into an {@link XmlNode} tree. */
public interface XmlUtil {
    XmlNode parseXml(String text) throws Exception;
}
