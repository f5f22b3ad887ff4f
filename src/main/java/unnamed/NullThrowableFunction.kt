/*
 * Always returns null. It is cached for classes whose field count differs.
 */
package unnamed

internal object NullThrowableFunction : (Throwable) -> Throwable? {
    override fun invoke(it: Throwable): Nothing? = null
}
