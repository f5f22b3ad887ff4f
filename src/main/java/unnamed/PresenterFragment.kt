/*
 * A base fragment that holds a typed presenter and answers the ApiCallback's session and app-state
 * events. Depending on the event, it shows a dialog and then clears data, reloads the profile,
 * restarts the app, opens login or opens the store. The loading, optional-data and throwable
 * callbacks are empty here, so subclasses override the ones they need. The presenter arrives
 * through setPresenter and is unsubscribed in onDestroyView, so it must be set before the view is
 * destroyed.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App
import com.google.gson.JsonObject

abstract class PresenterFragment<P : BasePresenter> : BaseReloadFragment<Any>(), ApiCallback {
    /**
     * This is assigned only through setPresenter. Reading it while it is unset, as onDestroyView
     * does, throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    override fun setPresenter(presenter: Any?) {
        // The cast to P is unchecked because of type erasure, so a presenter of the wrong type is
        // not caught here. It fails later, where a member specific to P is used.
        this.presenter = presenter as P
    }

    override fun showLoading(loadingType: LoadingType) {
    }

    override fun dismissLoading(loadingType: LoadingType) {
    }

    override fun onOptionalData(optionalObj: JsonObject) {
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
    }

    //region common action

    override fun deviceDeletedByAnother(message: String) {
        // Local data is cleared at once, before the user answers. The dialog's button then clears
        // it again and opens login.
        activity().clearData()
        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.btn_login))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().clearDataAndGotoLogin()
            }
        })
        dialog.show(activity())
    }

    /**
     * Unlike deviceDeletedByAnother, nothing is cleared until the user confirms the dialog.
     */
    override fun reloadProfile(message: String) {
        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().clearProfileAndReload()
            }
        })
        dialog.show(activity())
    }

    /**
     * The restart follows the toast at once, without waiting for user input.
     */
    override fun restartWhenCrashed(message: String) {
        Toast.makeText(activity(), message, Toast.LENGTH_SHORT).show()
        AppNavigator.restart(activity())
    }

    override fun onEmcApp(message: String) {
        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().reStartAppEmc()
            }
        })
        dialog.show(activity())
    }

    /**
     * This goes through the showMessage helper instead of building ErrorDialogFragment2 here, and
     * its button opens login.
     */
    override fun onNotVNPTFromAuthen(message: String) {
        showMessage(message, getString(R.string.btn_login), object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                AppNavigator.startLogin(activity())
            }
        })
    }

    /**
     * Both buttons end the task with finishAffinity, so the app cannot go on running after this
     * dialog.
     */
    override fun forceUpdateApp(message: String) {
        val dialog = TwoButtonDialog2.newInstance(message, getString(R.string.open_store), getString(R.string.close_app))
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                try {
                    // The market: URI is tried first. If no app can handle it,
                    // ActivityNotFoundException leads to the web store URL instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${App.getInstance().packageName}")))
                } catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${App.getInstance().packageName}")))
                }
                activity().finishAffinity()
            }

            override fun onLeftButton() {
                activity().finishAffinity()
            }
        })
        dialog.show(activity())
    }

    override fun requireReLogin(message: String) {
        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().clearDataAndGotoLogin()
            }
        })
        dialog.show(activity())
    }

    /**
     * This has the same store flow as forceUpdateApp, but the cancel button does nothing, so the
     * app keeps running. Only opening the store closes it.
     */
    override fun requireUpdateApp(message: String) {
        val dialog = TwoButtonDialog2.newInstance(message, getString(R.string.open_store), getString(R.string.action_cancel))
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            override fun onRightButton() {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${App.getInstance().packageName}")))
                } catch (anfe: android.content.ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${App.getInstance().packageName}")))
                }
                activity().finishAffinity()
            }

            override fun onLeftButton() {
                //none
            }
        })
        dialog.show(activity())
    }

    override fun onServerNotSupport(message: String, func: () -> Unit) {
        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_retry))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                // Retry runs the action the caller passed in, so the caller decides what is
                // repeated.
                func()
            }
        })
        dialog.show(activity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is unsubscribed when the view goes away, after the superclass has run its
        // own teardown.
        presenter.unsubscribe()
    }
}
