/*
 * Error callback with an empty body; any throwable passed in is dropped.
 */
package unnamed

object ErrorIgnoreCallback : (Throwable?) -> Unit {
  override fun invoke(error: Throwable?) {
  }
}
