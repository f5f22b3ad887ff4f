/*
 * Turns server-driven ApiCallback events into dialogs shown on the hosting activity. The events
 * are account lock, optional or forced update, a deleted device, profile reload, re-login and
 * unsupported server. Each dialog's button then clears data, goes to login, reloads, restarts or
 * opens the store. The presenter arrives through setPresenter and is unsubscribed in
 * onDestroyView, so setPresenter must run before the view is destroyed. Loading and throwable
 * hooks are left empty, and screenName is filled from optional response data.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.App

// A BaseReloadFragment, as the settings screen takes its tabs (AccountInfoFragment2, QRLoginFragment,
// ChildLockFragment) as BaseReloadFragment<Any> and ChildLockFragment overrides handleFocus.
abstract class BaseMvpFragment<P : BasePresenter> : BaseReloadFragment<Any>(), ApiCallback {
    /**
     * Reading this before setPresenter throws UninitializedPropertyAccessException, and
     * onDestroyView reads it unconditionally.
     */
    lateinit var presenter: P

    @Suppress("UNCHECKED_CAST")
    override fun setPresenter(presenter: Any?) {
        // Because P is erased, this only checks against the BasePresenter bound. A non-presenter
        // throws ClassCastException here, but the wrong BasePresenter subtype passes and fails
        // later.
        this.presenter = presenter as P
    }
    var screenName = ""

    override fun onDestroyView() {
        // Presenter work is stopped before super tears the view down.
        presenter.unsubscribe()

        super.onDestroyView()
    }

    override fun showLoading(loadingType: LoadingType) {
    }

    override fun dismissLoading(loadingType: LoadingType) {
    }

    override fun <T> onErrorWithThrowable(throwable: Throwable, func: Callable<T>) {

    }

    override fun onAccountLock(message: String) {
        val baseActivity = activity()
        baseActivity.clearData()

        // Data is already cleared before the dialog appears, so the agree button only has to route
        // to login.
        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(ErrorDialogFragment2.Callback {
            activity().clearDataAndGotoLogin()
        })
        dialog.show(baseActivity)
    }

    override fun requireUpdateApp(message: String) {
        val baseActivity = activity()

        val dialog = TwoButtonDialog2.newInstance(message, getString(R.string.open_store), getString(R.string.action_cancel))
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            // Cancel does nothing, which leaves this update optional and the app usable.
            override fun onLeftButton() {}

            override fun onRightButton() {
                try {
                    // The market scheme targets an installed store app. If no activity handles it,
                    // the catch falls back to the web store page, and that second launch is not
                    // guarded.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + App.getInstance().packageName)))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + App.getInstance().packageName)))
                }

                // Finishes every activity in this task after the store opens.
                activity().finishAffinity()
            }
        })
        dialog.show(baseActivity)

    }

    override fun forceUpdateApp(message: String) {
        val baseActivity = activity()

        val dialog = TwoButtonDialog2.newInstance(message, getString(R.string.open_store), getString(R.string.close_app))
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            // Unlike requireUpdateApp, both buttons finish the task, so the app cannot be kept
            // open.
            override fun onLeftButton() {
                activity().finishAffinity()
            }

            override fun onRightButton() {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + App.getInstance().packageName)))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + App.getInstance().packageName)))
                }

                activity().finishAffinity()
            }
        })
        dialog.show(baseActivity)
    }

    override fun onOptionalData(optionalObj: JsonObject) {
        // Each call replaces the previous screenName with the screen_name entry of the latest
        // optional data.
        screenName = optionalObj.getString("screen_name")
    }

    override fun onServerNotSupport(message: String, func: () -> Unit) {
        val baseActivity = activity()

        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_retry))
        // Retry re-invokes the func supplied by the caller, through FuncCallback.
        dialog.setCallback(FuncCallback(func))
        dialog.show(baseActivity)
    }

    override fun deviceDeletedByAnother(message: String) {
        val baseActivity = activity()
        // Same order as onAccountLock: data is cleared first, and the button only navigates.
        baseActivity.clearData()

        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.btn_login))
        dialog.setCallback(ErrorDialogFragment2.Callback {
            activity().clearDataAndGotoLogin()
        })
        dialog.show(baseActivity)
    }

    override fun reloadProfile(message: String) {
        val baseActivity = activity()

        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(ErrorDialogFragment2.Callback {
            // Nothing is cleared up front here; the profile is cleared and reloaded only when the
            // user agrees.
            activity().clearProfileAndReload()
        })
        dialog.show(baseActivity)
    }

    override fun requireReLogin(message: String) {
        val baseActivity = activity()

        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(ErrorDialogFragment2.Callback {
            activity().clearDataAndGotoLogin()
        })
        dialog.show(baseActivity)
    }

    override fun onEmcApp(message: String) {
        val baseActivity = activity()

        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.action_agree))
        dialog.setCallback(ErrorDialogFragment2.Callback {
            activity().reStartAppEmc()
        })
        dialog.show(baseActivity)
    }

    override fun onNotVNPTFromAuthen(message: String) {
        // Goes through showMessage and starts login without clearing data first.
        showMessage(message, getString(R.string.btn_login), ErrorDialogFragment2.Callback {
            AppNavigator.startLogin(activity())
        })
    }

    override fun restartWhenCrashed(message: String) {
        // The restart is requested right after the toast is queued, without waiting for it to
        // finish.
        Toast.makeText(activity(), message, Toast.LENGTH_SHORT).show()

        AppNavigator.restart(activity())
    }

    /**
     * A nested, non-inner class, so it holds no reference to the fragment, only the lambda it
     * forwards to.
     */
    class FuncCallback(private val func: () -> Unit) : ErrorDialogFragment2.Callback {

        override fun onCallback() {
            func.invoke()
        }
    }
}
