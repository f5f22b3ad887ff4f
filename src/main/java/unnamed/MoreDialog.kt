/*
 * Builds a grid from ServiceNavigator.services, wrapping each service in a MenuLeftModel that
 * carries the service itself, so MenuAdapter draws it like a left-menu entry. A click takes the
 * service back out of the model, dismisses, and then calls the callback set by newInstance. show
 * skips the call when the dialog is already added, and when the activity has saved its state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.model.HomepageServiceModel
import vn.brivinia.mytvb2c.model.MenuLeftModel

/**
 * The "all services" dialog of the left menu: every service of the home page (ServiceNavigator's
 * list); picking one closes the dialog and hands the service to the caller.
 */
class MoreDialog : AppDialogFragment() {

    private var onServiceClick: ((HomepageServiceModel) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_more_service, container, false)
        val grid = view.findViewById<VerticalGridView>(R.id.rv_menu)
        val adapter = MenuAdapter(requireContext()) { menu ->
            val service = menu.serviceInfo ?: return@MenuAdapter
            dismiss()
            onServiceClick?.invoke(service)
        }
        grid.adapter = adapter
        adapter.submitList(ServiceNavigator.services.map { service ->
            MenuLeftModel(
                service.id, service.title, "1", 0,
                service.logoSmallInActive.orEmpty(), service.logoSmallActive.orEmpty(), service.logoSmallFocus.orEmpty()
            ).apply { serviceInfo = service }
        })
        // Focus goes to the grid so the remote's keys move through the services at once.
        grid.requestFocus()
        return view
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(activity: BaseActivity) {
        // isAdded is true while the fragment is attached, so a second show call during that time
        // is skipped.
        if (isAdded) return
        try {
            show(activity.supportFragmentManager, "MoreDialog")
        } catch (e: IllegalStateException) {
            // The activity has saved its state; the dialog is skipped.
        }
    }

    companion object {
        fun newInstance(onServiceClick: (HomepageServiceModel) -> Unit) = MoreDialog().apply {
            this.onServiceClick = onServiceClick
        }
    }
}
