/*
 * Clamps a sublist range so it never throws: with a list of size 5, from 3 and to 10 give the
 * items at 3 and 4, while from 7 gives an empty list.
 */
package vn.brivinia.mytvb2c.common

/** list.subList(from, to) with both ends clamped to the list, so a short list gives what it has. */
fun <T> subListSmart(list: List<T>, from: Int, to: Int): List<T> {
    val end = to.coerceIn(0, list.size)
    val start = from.coerceIn(0, end)
    return list.subList(start, end)
}
