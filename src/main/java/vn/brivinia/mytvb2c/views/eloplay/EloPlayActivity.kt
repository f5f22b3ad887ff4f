package vn.brivinia.mytvb2c.views.eloplay

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import unnamed.AppNavigator
import unnamed.ErrorDialogFragment2
import unnamed.LinkGameContract
import unnamed.LinkGamePresenter
import unnamed.LinkGameRepositoryImpl
import unnamed.LinkGameView
import unnamed.LoadingType
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showErrorWithQRCode
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The EloFun games screen ServiceNavigator opens for result 1321: the link-game list the server
 * gives (LinkGamePresenter), one row a game with its name and link.
 */
class EloPlayActivity : BaseActivity(), LinkGameView {

    private var presenter: LinkGameContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_elo_play)
        // The presenter registers itself through setPresenter.
        LinkGamePresenter(this, LinkGameRepositoryImpl())
        presenter?.getLinkGame()
    }

    override fun onDestroy() {
        presenter?.unsubscribe()
        super.onDestroy()
    }

    override fun onGetLinkGame(code: Int, message: String, data: JsonObject?) {
        val games = data?.getAsJsonArray("games")
        if (!isResponseCodeSuccess(code) || games == null) {
            showMessage(message)
            return
        }
        val list = findViewById<LinearLayout>(R.id.list_game)
        list.removeAllViews()
        for (game in games) {
            val row = LayoutInflater.from(this).inflate(R.layout.item_link_game, list, false) as TextView
            val g = game.asJsonObject
            row.text = getString(R.string.link_game_row, g.getString("name"), g.getString("link"))
            list.addView(row)
        }
        list.getChildAt(0)?.requestFocus()
    }

    // ---------------- ApiCallback ----------------

    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as? LinkGameContract
    }

    override fun showLoading(loadingType: LoadingType) {
        if (loadingType != LoadingType.None) showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showErrorWithQRCode(throwable, func)
    }

    override fun onOptionalData(optionalObj: JsonObject) {
    }

    override fun onServerNotSupport(message: String, func: () -> Unit) {
        showMessage(message, getString(R.string.action_retry), ErrorDialogFragment2.Callback { func() })
    }

    override fun requireUpdateApp(message: String) {
        showMessage(message)
    }

    override fun forceUpdateApp(message: String) {
        showMessage(message, getString(R.string.close_app), ErrorDialogFragment2.Callback { finishAffinity() })
    }

    override fun requireReLogin(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { clearDataAndGotoLogin() })
    }

    override fun deviceDeletedByAnother(message: String) {
        clearData()
        showMessage(message, getString(R.string.btn_login), ErrorDialogFragment2.Callback { clearDataAndGotoLogin() })
    }

    override fun reloadProfile(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { clearProfileAndReload() })
    }

    override fun restartWhenCrashed(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        AppNavigator.restart(this)
    }

    override fun onNotVNPTFromAuthen(message: String) {
        showMessage(message)
    }

    override fun onEmcApp(message: String) {
        showMessage(message, getString(R.string.action_agree), ErrorDialogFragment2.Callback { reStartAppEmc() })
    }
}
