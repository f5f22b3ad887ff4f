/*
 * Percent-encodes a string for use in URLs, leaving letters, digits, '-', '.', '_' and any
 * characters in allow unchanged. It scans the input once and creates a StringBuilder only at the
 * first character that needs escaping, copying the clean prefix into it, so input needing no
 * change is returned as the same string. Non-ASCII characters are written as their UTF-8 bytes,
 * each as %XX in uppercase hex, and spacesAsPlus turns spaces into '+'.
 */
package unnamed

internal object UrlEncoder {

    /**
     * Indexed by char code up to 'z'; isUnreserved checks that bound first, so higher codes never
     * index past the array.
     */
    private val UNRESERVED_CHARS = BooleanArray(0x7B).also { chars ->
        chars[0x2D] = true // '-'
        chars[0x2E] = true // '.'
        chars[0x5F] = true // '_'
        for (v in 0x30..0x39) chars[v] = true // 0-9
        for (v in 0x41..0x5A) chars[v] = true // A-Z
        for (v in 0x61..0x7A) chars[v] = true // a-z
    }

    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    @JvmStatic
    fun encode(
        source: String,
        allow: String = "",
        spacesAsPlus: Boolean = false
    ): String {
        if (source.isEmpty()) return source

        var builder: StringBuilder? = null

        var length = source.length
        var i = 0
        while (i < length) {
            val c = source[i]
            if (c.isUnreserved() || allow.contains(c)) {
                // builder stays null until the first escape, so clean characters before that point
                // are copied later as a prefix.
                builder?.append(c)
                i++
                continue
            } else if (builder == null) {
                builder = StringBuilder(source.length)
                builder.append(source, 0, i)
            }
            val cp = source.codePointAt(i)
            if (cp < 0x80) {
                if (!spacesAsPlus || c != ' ') {
                    builder.appendEscapedByte(cp)
                } else {
                    builder.append('+')
                }
                i++
            } else {
                when {
                    CodePoints.isBmpCodePoint(cp) -> {
                        // A single BMP char is encoded as UTF-8, e.g. 'é' becomes %C3%A9.
                        for (byte in c.toString().encodeToByteArray()) {
                            builder.appendEscapedByte(byte.toInt())
                        }
                        i++
                    }
                    // A surrogate pair is joined again, encoded as four UTF-8 bytes, and both
                    // chars are consumed.
                    CodePoints.isSupplementaryCodePoint(cp) -> {
                        val bytes = charArrayOf(CodePoints.highSurrogateOf(cp), CodePoints.lowSurrogateOf(cp))
                            .concatToString().encodeToByteArray()
                        for (byte in bytes) {
                            builder.appendEscapedByte(byte.toInt())
                        }
                        i += 2
                    }
                }
            }
        }
        return builder?.toString() ?: source
    }

    /**
     * Writes the low eight bits as two hex digits. Negative byte values still give the right
     * digits because each digit is masked with 0xf, e.g. -61 gives C3.
     */
    private fun StringBuilder.appendEscapedByte(value: Int) {
        append('%')
        appendHexDigit(value shr 4)
        appendHexDigit(value)
    }

    private fun StringBuilder.appendHexDigit(value: Int) = append(HEX_DIGITS[value and 0xf])

    private fun CharSequence.codePointAt(
        index: Int
    ): Int {
        if (index !in indices) throw IndexOutOfBoundsException("index $index was not in range $indices")
        val high = this[index]
        if (high.isHighSurrogate()) {
            // A high surrogate at the end of the string, or one not followed by a low surrogate,
            // is returned as its own code.
            val low = getOrNull(index + 1) ?: return high.code
            if (low.isLowSurrogate()) return CodePoints.toCodePoint(high, low)
        }
        return high.code
    }

    private fun Char.isUnreserved() = this <= 'z' && UNRESERVED_CHARS[this.code]
}
