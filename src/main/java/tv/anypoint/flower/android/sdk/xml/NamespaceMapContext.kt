/*
 * Answers XPath namespace lookups in both directions from a fixed map of prefixes to URIs.
 */
package tv.anypoint.flower.android.sdk.xml

import javax.xml.namespace.NamespaceContext

class NamespaceMapContext(
  private val map: Map<String, String>
) : NamespaceContext {
  override fun getNamespaceURI(prefix: String?): String? {
    return map[prefix]
  }

  override fun getPrefix(namespaceURI: String?): String? {
    // If several prefixes share a URI, the first in map order wins, and an unknown URI gives null.
    return map.filter { it.value == namespaceURI }.keys.firstOrNull()
  }

  override fun getPrefixes(namespaceURI: String?): MutableIterator<String> {
    return map.filter { it.value == namespaceURI }.keys.toMutableSet().iterator()
  }
}
