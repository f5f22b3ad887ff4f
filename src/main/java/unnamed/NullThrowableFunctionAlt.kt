/*
 * Always returns null. It is cached when no constructor shape gave a copier.
 */
package unnamed

internal object NullThrowableFunctionAlt : (Throwable) -> Throwable? {
    override fun invoke(it: Throwable): Nothing? = null
}
