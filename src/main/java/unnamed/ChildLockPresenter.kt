/*
 * getUpdate sends the new code and the level it opens as plain strings; getData takes nothing.
 */
package unnamed

/**
 * Requests of the child lock screen (ChildLockFragment), answered through ParentLockListener:
 * the account's lock (onData) and setting a code with the level it opens (onUpdate).
 */
interface ChildLockPresenter : BasePresenter {
    fun getData()

    fun getUpdate(code: String, level: String)
}
