/*
 * Builds strings of random decimal digits; a count of zero gives an empty string.
 */
package tv.anypoint.flower.sdk.core.util

import kotlin.random.Random

object StringUtils {
    /** [count] random decimal digits. */
    fun randomNumeric(count: Int): String = buildString { repeat(count) { append(Random.nextInt(10)) } }
}
