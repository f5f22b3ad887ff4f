/*
 * Declares the one teardown call that every presenter contract here inherits.
 */
package unnamed

/**
 * A presenter owned by a screen; the screen calls unsubscribe when its view goes away so that no
 * pending result reaches a dead view.
 */
interface BasePresenter {
    fun unsubscribe()
}
