/*
 * Lets a screen hide its left menu at once, or show it after the given delay.
 */
package unnamed

/**
 * A left menu that a screen can show and hide (LeftMenuController).
 */
interface LeftMenuView {
    fun hideMenuLeft()

    fun showMenuLeft(delay: Long)
}
