/*
 * Error handler that accepts any Throwable, even null, and ignores it.
 */
package unnamed

object GuideErrorCallback : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {

    }
}
