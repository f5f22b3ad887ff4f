/*
 * Wraps another builder so callers use plain names and values: names and values are URL-encoded
 * when written, and reads, names, entries and build decode what is stored.
 */
package unnamed

internal class UrlEncodedParametersBuilder(private val encodedParametersBuilder: EncodedParametersBuilder) : EncodedParametersBuilder {
    override val caseInsensitiveName: Boolean = encodedParametersBuilder.caseInsensitiveName

    override fun append(name: String, value: String) {
        encodedParametersBuilder.append(name.encodeURLParameter(), value.encodeURLParameterValue())
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        encodedParametersBuilder.appendAll(name.encodeURLParameter(), values.map { it.encodeURLParameterValue() })
    }

    /**
     * Values are decoded with plusIsSpace, so a stored "a+b" reads back as "a b", while names()
     * decodes without that flag.
     */
    override fun getAll(name: String): List<String>? =
        encodedParametersBuilder.getAll(name.encodeURLParameter())?.map { it.decodeURLQueryComponent(plusIsSpace = true) }

    override fun names(): Set<String> = encodedParametersBuilder.names().map { it.decodeURLQueryComponent() }.toSet()

    override fun build(): Parameters = encodedParametersBuilder.decodeParameters()

    override fun clear() = encodedParametersBuilder.clear()

    /**
     * The whole builder is decoded again on each call.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> = encodedParametersBuilder.decodeParameters().entries()

    override val isEmpty: Boolean
        get() = encodedParametersBuilder.isEmpty
}
