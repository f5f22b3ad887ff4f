/*
 * Converts between hex text and numbers. A lookup table maps ASCII character codes to digit
 * values. formatHex writes the low bits of a Long as hex digits, four bits per digit, from the
 * most significant end. It adds the prefix and suffix from the format and can drop leading zeros.
 * The Byte, Int and Long extensions call it with 8, 32 and 64 bits.
 */
package unnamed

@JvmField
val hexDigitValues = IntArray(128) { -1 }.apply {
    for (i in "0123456789abcdef".indices) {
        val ch = "0123456789abcdef"[i]
        val ch2 = "0123456789ABCDEF"[i]
        this[ch.code] = i
        this[ch2.code] = i
    }
}

fun formatHex(bits: Long, format: xt2, digits: Int): String {
    // The bit count must be a multiple of 4, so each digit covers exactly one nibble.
    require(digits and 3 == 0)
    val lookup = if (format.upperCase) "0123456789ABCDEF" else "0123456789abcdef"
    val prefix = format.number.prefix
    val suffix = format.number.suffix
    // An upper bound on the length, because skipped zeros only shorten the output.
    val capacity = prefix.length + (digits shr 2) + suffix.length
    var removeLeadingZeros = format.number.removeLeadingZeros

    val builder = StringBuilder(capacity)
    builder.append(prefix)
    var shift = digits
    while (shift > 0) {
        shift -= 4
        val digit = ((bits shr shift) and 0xfL).toInt()
        // zeros are skipped until the first non-zero digit; the last digit is always written
        removeLeadingZeros = removeLeadingZeros && digit == 0 && shift > 0
        if (!removeLeadingZeros) {
            builder.append(lookup[digit])
        }
    }
    return builder.append(suffix).toString()
}

/**
 * toLong sign-extends, but only the low 8 bits are read, so the byte -1 formats as ff; with
 * leading zeros removed, 0x0A gives a rather than 0a.
 */
fun Byte.toHexString(format: xt2 = xt2.Default): String = formatHex(toLong(), format, 8)

fun Int.toHexString(format: xt2 = xt2.Default): String = formatHex(toLong(), format, 32)

fun Long.toHexString(format: xt2 = xt2.Default): String = formatHex(this, format, 64)
