/*
 * Keeps a process-wide navigation trail as "screen+action" entries joined by "|", plus a
 * separately held home menu value. For example, adding ("Home","view") and then ("PopupKM","view")
 * gives "Home+view|PopupKM+view".
 */
package unnamed

object ReferPathTracker {

    private var referPath = ""
    private var homePageFirstMenuLeft = ""

    fun getReferPath(): String {
        return referPath
    }

    fun addReferPath(screen: String, action: String) {
        val s = "$screen+$action"
        referPath = if (referPath.isEmpty()) s else "$referPath|$s"
    }

    /**
     * A non-empty id is attached with "*". For example, ("Detail","42","click") adds
     * "Detail*42+click"; an empty id adds "Detail+click".
     */
    fun addReferPathWithModuleCheck(screen: String, id: String, action: String) {
        addReferPath(if (id.isNotEmpty()) {
            "$screen*$id"
        } else screen, action)
    }

    fun removeLastReferPath() {
        // With a single entry there is no "|", so nothing is removed. "A+view|B+view" becomes
        // "A+view".
        val i = referPath.lastIndexOf('|')
        if (i != -1) {
            referPath = referPath.substring(0, i)
        }
    }

    fun resetReferPath() {
        referPath = ""
    }

    fun getHomePageFirstMenuLeft(): String {
        return homePageFirstMenuLeft
    }

    fun setHomePageFirstMenuLeft(home: String) {
        homePageFirstMenuLeft = home
    }

    fun resetHomePageFirstMenuLeft() {
        homePageFirstMenuLeft = ""
    }

    fun containsPopupKMOrNotifyOnApp(): Boolean {
        // The match is a substring test anywhere in the trail, so the entry may sit at any
        // position.
        return referPath.contains("PopupKM+view") || referPath.contains("NotifyOnApp+view")
    }
}
