/*
 * Creates an array of nulls with the same runtime component type as a reference array, and rejects
 * a copy end index past the size.
 */
package unnamed

public fun <T> arrayOfNulls(reference: Array<T>, size: Int): Array<T> {
    val array = java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size)
    @Suppress("UNCHECKED_CAST")
    return array as Array<T>
}

public fun copyOfRangeToIndexCheck(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
