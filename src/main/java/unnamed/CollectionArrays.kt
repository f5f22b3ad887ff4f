/*
 * Copies a collection's elements into an array, and copes with a collection whose iterator yields
 * more or fewer elements than its reported size. Both overloads read the size once and fill from
 * the iterator. When the buffer fills early they grow it by about half, and when the iterator ends
 * early they trim it. The two-argument form may reuse the caller's array, and it marks the end
 * with a null when there is room.
 */
package unnamed

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOf<Any?>()

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                // The caller's array is reused when the reported size fits; otherwise a new array
                // of the same component type and that size is allocated.
                var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType,
                    size
                ) as Array<Any?>
                var index: Int = 0
                // The collection may hold more or fewer elements than its size reported, so grow or trim as needed
                while (true) {
                    result[index++] = it.next()
                    if (index >= result.size) {
                        if (!it.hasNext()) {
                            return result
                        }
                        // Grows by about 1.5x: index 4 gives 13 >>> 1 = 6. If the multiply wraps
                        // so the result is no larger than index, the size is capped at 2147483645,
                        // and a buffer already at that cap raises OutOfMemoryError.
                        var newSize = (index * 3 + 1).ushr(1)
                        if (newSize <= index) {
                            if (index >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        // When the caller's array was reused and has spare room, a null marks the
                        // end of the copied elements; a grown or newly allocated buffer is trimmed
                        // instead.
                        if (result === array) {
                            result[index] = null
                            return array
                        }
                        return result.copyOf(index)
                    }

                }

            }
        }
        return array
    }

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        var result: Array<Any?> = EMPTY_ARRAY
        val size = collection.size
        if (size != 0) {
            val it = collection.iterator()
            if (it.hasNext()) {
                result = arrayOfNulls<Any>(size)
                var index: Int = 0
                while (true) {
                    result[index++] = it.next()
                    if (index >= result.size) {
                        if (!it.hasNext()) {
                            return result
                        }
                        var newSize = (index * 3 + 1).ushr(1)
                        if (newSize <= index) {
                            if (index >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        return result.copyOf(index)
                    }

                }

            }
        }
        return result
    }
}
