/*
 * Extension helpers for header collections, plus two small set helpers: one copies every entry
 * from one header builder into another, one rebuilds headers keeping only values that pass a
 * predicate, and two compare and hash sets.
 */
package unnamed

import java.util.LinkedHashMap

internal fun HeadersBuilder.appendAll(builder: HeadersBuilder): HeadersBuilder {
    for ((name, values) in builder.entries()) {
        appendAll(name, values)
    }
    // Returns the receiver, not the source builder, so calls can be chained.
    return this
}

internal fun Headers.filter(
    keepEmpty: Boolean = false, predicate: (String, String) -> Boolean
): Headers {
    val allHeaders = entries()
    val map =
        if (caseInsensitiveName) MapUtils2.caseInsensitiveMap<String, List<String>>()
        else LinkedHashMap<String, List<String>>(allHeaders.size)

    for ((name, values) in allHeaders) {
        val filteredValues = values.filter { predicate(name, it) }
        // With keepEmpty false, a name whose values are all rejected is dropped. For example,
        // ["x","y"] with only "x" passing is stored as ["x"].
        if (filteredValues.isNotEmpty() || keepEmpty) {
            map[name] = filteredValues
        }
    }

    return MapHeaders(caseInsensitiveName, map)
}

fun setsEqual(set: Set<*>?, other: Set<*>?): Boolean {
    return set == other
}

fun combineHash(set: Set<*>, hash: Int): Int {
    // For example, hash 1 with a set hash of 5 gives 36. Large values wrap around in Int
    // arithmetic.
    return hash * 31 + set.hashCode()
}
