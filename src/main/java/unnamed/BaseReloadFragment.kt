package unnamed

import android.view.ViewGroup

open class BaseReloadFragment<T> : BaseLogFragment() {

    open fun reload(isLifeCycle: Boolean = false) {

    }

    open fun handleFocus() : Boolean {
        return false
    }

    /**
     * Detaching the reused root view from its old parent lets it be attached to a new container
     * without an already-has-parent error.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
}
