/*
 * A platform-neutral XML node: node and rootNode hold the platform's own objects as Any, and
 * subclasses implement navigation, XPath lookup, editing and serialisation on top of them.
 */
package tv.anypoint.flower.sdk.core.xml

/** A node of a parsed XML document; [rootNode] is the document it belongs to. */
abstract class XmlNode(open val node: Any, val rootNode: Any) {
    abstract fun appendChild(child: XmlNode)
    abstract fun childNodes(): ArrayList<XmlNode>
    abstract fun createElement(name: String): XmlNode
    abstract fun createTextNode(value: String): XmlNode
    /**
     * The return type allows null, so callers must handle an attribute that yields no value.
     */
    abstract fun getAttribute(name: String): String?
    abstract fun getNode(xpathExp: String): XmlNode?
    abstract fun getNodeList(xpathExp: String): ArrayList<XmlNode>
    abstract fun insertBefore(newNode: XmlNode, baseNode: XmlNode)
    abstract fun nodeName(): String
    abstract fun parentNode(): XmlNode
    abstract fun removeChild(child: XmlNode)
    abstract fun setAttribute(name: String, value: String)
    abstract fun string(): String
    abstract fun textContent(): String
}
