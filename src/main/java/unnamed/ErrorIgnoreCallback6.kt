/*
 * Error callback with an empty body; any throwable passed in is dropped.
 */
package unnamed

object ErrorIgnoreCallback6 : (Throwable?) -> Unit {
  override fun invoke(p1: Throwable?) {
  }
}
