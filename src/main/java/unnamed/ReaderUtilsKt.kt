/*
 * Copies a Reader's characters into a Writer in buffer-sized chunks, and readText builds on that
 * copy.
 */
package unnamed

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {

    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // The loop ends when read returns -1 at end of stream; the returned count is the sum of the
    // characters written.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied

}

/**
 * Reads all remaining characters into memory; the Reader is not closed here.
 */
public fun Reader.readText(): String {

    val textBuilder = StringWriter()
    this.copyTo(textBuilder)
    return textBuilder.toString()

}
