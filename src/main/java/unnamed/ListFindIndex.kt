package unnamed

/** Index of the first element matching the predicate, -1 when none does. */
fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)
