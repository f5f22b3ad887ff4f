/*
 * Reads HLS attribute lists into ordered key-to-value maps and holds the small writing helpers for
 * quoting, newline-ended lines and decimals.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.parser

/** Reading and writing of HLS attribute lists (`KEY=value,KEY="quoted"`). */
internal object HlsAttributes {
    fun parse(text: String): Map<String, String> {
        val result = linkedMapOf<String, String>()
        var i = 0
        while (i < text.length) {
            val eq = text.indexOf('=', i)
            if (eq < 0) break
            val key = text.substring(i, eq).trim()
            var j = eq + 1
            val value: String
            // Commas inside a quoted value do not split it: CODECS="a,b" gives a,b; an unclosed
            // quote runs to the end.
            if (j < text.length && text[j] == '"') {
                val end = text.indexOf('"', j + 1).let { if (it < 0) text.length else it }
                value = text.substring(j + 1, end)
                j = end + 1
            } else {
                val end = text.indexOf(',', j).let { if (it < 0) text.length else it }
                value = text.substring(j, end)
                j = end
            }
            // A repeated key keeps its first place but takes the later value.
            result[key] = value
            i = text.indexOf(',', j).let { if (it < 0) text.length else it + 1 }
        }
        return result
    }

    fun quoted(value: String) = "\"$value\""
}

internal fun StringBuilder.line(text: String): StringBuilder = append(text).append('\n')

internal fun Double.hlsDecimal(): String {
    val s = java.math.BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
    // 5.0 strips to 5 and gets .0 back; 2.50 prints 2.5.
    return if (s.contains('.')) s else "$s.0"
}
