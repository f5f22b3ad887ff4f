/*
 * Uses a FrameLayout made in code as the host for child pages, with an id generated once and kept
 * across recreation. The first view creation puts the list page in. Later pages replace it on the
 * back stack, back pops one page, and title changes go to the parent settings fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The notification tab of the settings screen: the NotificationContainer the inbox list
 * (NotificationHomeFragment) and its detail pages run in; titles go to the settings screen.
 */
class NotificationFragment : BaseReloadFragment<Any>(), NotificationContainer {

    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring the saved id keeps it equal to the container id that restored child fragments
        // recorded; a fresh generateViewId would leave them without a container.
        savedInstanceState?.let { containerId = it.getInt(KEY_CONTAINER_ID, containerId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored page is already in the container, so the list page is
        // added only on a first start.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction().replace(containerId, NotificationHomeFragment()).commit()
        }
    }

    override fun commitChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit()
    }

    override fun updateTitleAndIcon(title: String, icon: String) {
        (parentFragment as? SettingAppFragment)?.updateTitleAndIcon(title, icon)
    }

    override fun back() {
        childFragmentManager.popBackStack()
    }

    private companion object {
        const val KEY_CONTAINER_ID = "notification_container_id"
    }
}
