/*
 * Read-only JSON object node that hands all Map queries to its wrapped map, compares and hashes as
 * that map, and prints as {key:value,...} with keys written by printQuoted.
 */
package unnamed

class ReadOnlyJsonObject internal constructor(
    private val content: Map<String, SerializedModel>
) : SerializedModel(), Map<String, SerializedModel> by content {

    /**
     * Compares the wrapped map directly with other, so any Map with the same entries counts as
     * equal.
     */
    override fun equals(other: Any?): Boolean = content == other

    override fun hashCode(): Int = content.hashCode()

    override fun toString() =
        content.entries.joinToString(",", "{", "}") { (key, value) ->
            buildString {
                printQuoted(key)
                append(':')
                append(value)
            }
        }

    companion object {

        fun serializer(): ElementSerializer<ReadOnlyJsonObject> = ReadOnlyJsonObjectSerializer
    }
}
