/*
 * Grows a float array whose first b slots start as the given data. Appends go after that data, and
 * build returns a copy trimmed to b.
 */
package unnamed

internal class j82(bufferWithData: FloatArray) : if5<FloatArray>() {
    private var a: FloatArray = bufferWithData
    private var b: Int = bufferWithData.size

    init {
        ensureCapacity(10) // Default capacity
    }

    internal fun append(float: Float) {
        ensureCapacity()
        a[b++] = float
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (a.size < requiredCapacity) {
            // Grows to at least double the size: with a size of 3 and a required capacity of 10,
            // max(10, 6) gives 10.
            a = a.copyOf(requiredCapacity.coerceAtLeast(a.size * 2))
        }
    }

    override fun build(): FloatArray {
        return a.copyOf(b)
    }

    override fun getPosition(): Int = b
}
