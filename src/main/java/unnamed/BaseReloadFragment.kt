package unnamed

import android.view.ViewGroup

open class BaseReloadFragment<T> : BaseLogFragment() {

    open fun reload(isLifeCycle: Boolean = false) {

    }

    open fun handleFocus() : Boolean {
        return false
    }

    /**
     * Emptying the old parent lets the reused root view be attached to a new container without an
     * already-has-parent error.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeAllViews()
    }
}
