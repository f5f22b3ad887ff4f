/*
 * Wraps a DOM node and its owning Document behind the XmlNode interface so callers can read,
 * query, edit and serialize XML. Every wrapper it returns shares the same Document and builds a
 * fresh XPath whose prefixes come from the root element's namespace declarations. Queries run
 * relative to the wrapped node, and new nodes come from the shared Document.
 */
package tv.anypoint.flower.android.sdk.xml

import java.io.StringWriter
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

import org.w3c.dom.DOMException
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.xml.XmlNode

import tv.anypoint.flower.sdk.core.util.toPlatformList

class DomXmlNode(
  override val node: Node,
  rootNode: Document
) : XmlNode(node, rootNode) {
  /**
   * Each instance has its own XPath object, so the namespace setup in init is redone for every
   * wrapper that is returned.
   */
  private val xpath: XPath = XPathFactory.newInstance().newXPath()

  init {
    // Registers the namespace declarations of the root element for XPath prefixes
    val nsMap = mutableMapOf<String, String>()
    val rootAttrs = rootNode.documentElement.attributes
    for (index in 0 until rootAttrs.length) {
      val attr = rootAttrs.item(index)
      // A bare xmlns is stored under the empty prefix, and xmlns:ad="urn:a" becomes ad mapped to
      // urn:a. Only the root element's declarations are read, so prefixes declared on nested
      // elements are unknown to queries.
      if (attr.nodeName == "xmlns") {
        nsMap[""] = attr.nodeValue
      } else if (attr.nodeName.startsWith("xmlns:")) {
        nsMap[attr.nodeName.replace("xmlns:", "")] = attr.nodeValue
      }
    }
    xpath.namespaceContext = NamespaceMapContext(nsMap)
  }

  override fun appendChild(child: XmlNode) {
    try {
      // A deep copy is appended, so the passed child stays where it was and later edits to it do
      // not reach the copy.
      node.appendChild((child.node as Node).cloneNode(true))
    } catch (e: DOMException) {
      logger.error { "error code: ${e.code}" }
      throw e
    }
  }

  override fun childNodes(): ArrayList<XmlNode> {
    val nodes = mutableListOf<XmlNode>()
    for (index in 0 until node.childNodes.length) {
      val childNode = node.childNodes.item(index)
      nodes.add(DomXmlNode(childNode, rootNode as Document))
    }
    return toPlatformList(nodes)
  }

  override fun createElement(name: String): XmlNode {
    val element = (rootNode as Document).createElement(name)
    return DomXmlNode(element, rootNode as Document)
  }

  override fun createTextNode(value: String): XmlNode {
    val textNode = (rootNode as Document).createTextNode(value)
    return DomXmlNode(textNode, rootNode as Document)
  }

  override fun getAttribute(name: String): String? {
    return node.attributes.getNamedItem(name)?.textContent
  }

  override fun getNode(xpathExp: String): XmlNode? {
    // The expression is compiled on each call, and only the first match in document order is
    // wrapped.
    val result = xpath.compile(xpathExp).evaluate(node, XPathConstants.NODESET)
    val nodeList = result as NodeList
    return if (nodeList.length > 0) {
      DomXmlNode(nodeList.item(0), rootNode as Document)
    } else {
      null
    }
  }

  override fun getNodeList(xpathExp: String): ArrayList<XmlNode> {
    val result = xpath.compile(xpathExp).evaluate(node, XPathConstants.NODESET)
    val nodeList = result as NodeList
    return (0 until nodeList.length).map { DomXmlNode(nodeList.item(it), rootNode as Document) }.let { toPlatformList(it) }
  }

  override fun insertBefore(
    newNode: XmlNode,
    baseNode: XmlNode
  ) {
    // Unlike appendChild, this inserts the node itself, so a node already in the tree is moved
    // rather than copied.
    node.insertBefore(newNode.node as Node, baseNode.node as Node)
  }

  override fun nodeName(): String {
    return node.nodeName
  }

  override fun parentNode(): XmlNode {
    return DomXmlNode(node.parentNode, rootNode as Document)
  }

  override fun removeChild(child: XmlNode) {
    node.removeChild(child.node as Node)
  }

  override fun setAttribute(
    name: String,
    value: String
  ) {
    (node as Element).setAttribute(name, value)
  }

  @Throws(TransformerException::class)
  override fun string(): String {
    // With no stylesheet, the transformer copies the node unchanged into the writer, whose buffer
    // then holds the serialized text.
    return StringWriter().use { sw ->
      val transformer = TransformerFactory.newInstance().newTransformer()
      transformer.transform(DOMSource(node), StreamResult(sw))
      sw.buffer.toString()
    }
  }

  override fun textContent(): String {
    return node.textContent
  }

  public companion object : FLogging()
}
