/*
 * Parses a URL query string into a ParametersBuilder. Pairs are split at '&', each pair is split
 * at its first '=', whitespace around keys and values is trimmed, and URL decoding is optional.
 * parseQueryString is the entry point. It rejects a start past the end and then hands a builder to
 * parseParameters. parseParameters scans characters, tracking where the current segment began and
 * where its first '=' sits, and passes each finished segment to parseParameter. findTrimmedStart
 * and findTrimmedEnd narrow each range without copying text.
 */
package unnamed

public fun parseParameter(
    out: ParametersBuilder,
    query: String,
    startIndex: Int,
    initialEqualIndex: Int,
    endIndex: Int,
    decode: Boolean
) {
    var equalIndex = initialEqualIndex
    // With no '=', the segment becomes a bare key with an empty value list. For "a&b=1", segment
    // "a" adds key a with no values, and a blank or whitespace-only segment adds nothing.
    if (equalIndex == -1) {
        val startTrimmed = findTrimmedStart(startIndex, endIndex, query)
        val endTrimmed = findTrimmedEnd(startTrimmed, endIndex, query)

        if (endTrimmed > startTrimmed) {
            val key = if (decode) {
                query.decodeURLQueryComponent(
                    startTrimmed,
                    endTrimmed
                )
            } else {
                query.substring(startTrimmed, endTrimmed)
            }

            out.appendAll(key, listOf())
        }

        return
    }

    val keyStartTrimmed = findTrimmedStart(startIndex, equalIndex, query)
    val keyEndTrimmed = findTrimmedEnd(keyStartTrimmed, equalIndex, query)

    // An empty key after trimming drops the whole pair. "=5" adds nothing.
    if (keyEndTrimmed <= keyStartTrimmed) {
        return
    }

    val key = if (decode) {
        query.decodeURLQueryComponent(
            keyStartTrimmed,
            keyEndTrimmed
        )
    } else {
        query.substring(keyStartTrimmed, keyEndTrimmed)
    }

    // The value may be empty. "a=" appends key a with the value "".
    var valueStartTrimmed = findTrimmedStart(equalIndex + 1, endIndex, query)
    val valueEndTrimmed = findTrimmedEnd(valueStartTrimmed, endIndex, query)

    // Only the value decode passes plusIsSpace = true.
    val value = if (decode) {
        query.decodeURLQueryComponent(
            valueStartTrimmed,
            valueEndTrimmed,
            plusIsSpace = true
        )
    } else {
        query.substring(valueStartTrimmed, valueEndTrimmed)
    }

    out.append(key, value)
}
public fun parseParameters(
    out: ParametersBuilder,
    query: String,
    startIndex: Int,
    limit: Int,
    decode: Boolean
) {
    val length = query.lastIndex
    var nameIndex = startIndex
    var equalIndex = -1
    var count = 0

    // The range runs to lastIndex, so every character is visited, and the tail after the last '&'
    // is handled after the loop.
    for (index in startIndex..length) {
        // limit counts '&'-terminated pairs. With limit 2, "a=1&b=2&c=3" parses a and b, breaks
        // before reading further, and the check after the loop returns before c.
        if (count == limit) {
            break
        }
        when (query[index]) {
            '&' -> {
                parseParameter(
                    out,
                    query,
                    startIndex = nameIndex,
                    initialEqualIndex = equalIndex,
                    endIndex = index,
                    decode = decode
                )
                nameIndex = index + 1
                equalIndex = -1
                count++
            }

            '=' -> {
                // Only the first '=' splits. "a=b=c" gives key a and value "b=c".
                if (equalIndex == -1) {
                    equalIndex = index
                }
            }
        }
    }

    if (count == limit) {
        return
    }

    // The final segment ends at query.length. A trailing '&' leaves an empty segment here, which
    // parseParameter discards.
    parseParameter(
        out,
        query,
        startIndex = nameIndex,
        initialEqualIndex = equalIndex,
        endIndex = query.length,
        decode = decode
    )
}
public fun parseQueryString(
    query: String,
    startIndex: Int = 0,
    limit: Int = 1000,
    decode: Boolean = true
): Parameters {
    // This covers an empty query, whose lastIndex is -1, as well as any start past the end.
    if (startIndex > query.lastIndex) {
        return Parameters.Empty
    }

    return Parameters.build {
        parseParameters(this, query, startIndex, limit, decode)
    }
}
/**
 * Moves end left past whitespace but never below start. If end is at or before start, it returns
 * end unchanged.
 */
public fun findTrimmedEnd(start: Int, end: Int, text: CharSequence): Int {
    var endIndex = end
    while (endIndex > start && text[endIndex - 1].isWhitespace()) {
        endIndex--
    }

    return endIndex
}
/**
 * Moves start right past whitespace but never beyond end, so the result never exceeds end.
 */
public fun findTrimmedStart(start: Int, end: Int, text: CharSequence): Int {
    var startIndex = start

    while (startIndex < end && text[startIndex].isWhitespace()) {
        startIndex++
    }

    return startIndex
}
