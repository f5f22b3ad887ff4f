/*
 * Keeps an ordered list of search terms with the most recent at the end. Two terms count as the
 * same when they match after trimming, removeVNCharacter() and lowercasing in the default locale.
 * pushToHistory uses indexOf, which uses compareString, to remove an earlier match before it
 * appends the trimmed text.
 */
package unnamed

import java.util.Locale

class SearchHistory {
    @JvmField
    val histories: MutableList<String> = ArrayList()

    /**
     * Entries are joined oldest first with ","; an empty history gives "".
     */
    fun getHistories(): String {
        return histories.joinToString(",")
    }

    /**
     * This is a linear scan that returns the first match found by compareString, or -1 when
     * nothing matches.
     */
    fun indexOf(data: String): Int {
        for (index in histories.indices) {
            if (compareString(histories[index], data)) {
                return index
            }
        }
        return -1
    }

    fun compareString(str1: String, str2: String): Boolean {
        val s1 = str1.trim().removeVNCharacter().lowercase(Locale.getDefault())
        val s2 = str2.trim().removeVNCharacter().lowercase(Locale.getDefault())
        Logger2.d(javaClass.simpleName, "s1: $s1\t s2: $s2\t result: ${s1 == s2}")
        return (s1 == s2)
    }

    fun pushToHistory(data: String) {
        // Only the empty string and a single space are rejected.
        if (data != " " && data.isNotEmpty()) {
            val index = indexOf(data.trim())
            // Removing the match and appending it moves a repeated term to the end, stored in its
            // new spelling. Example: [a, B, c] after pushing "b" becomes [a, c, b].
            if (index > -1 && index < histories.size) {
                histories.removeAt(index)
            }
            histories.add(data.trim())
            Logger2.d(javaClass.simpleName, "total histories: ${histories.joinToString(",")}")
        }
    }

    fun deleteAll() {
        histories.clear()
    }

    fun syncWithLocal(data: List<String>) {

    }
}
