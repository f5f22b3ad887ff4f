/*
 * Shows the link games as a focusable list. onCreate builds the presenter, which sets the
 * presenter field through setPresenter, and then asks it for the games. The answer arrives in
 * onGetLinkGame, which rebuilds the rows in list_game. The presenter field is only filled by that
 * callback, so the request runs only if setPresenter was called while the presenter was being
 * built. onDestroy unsubscribes the presenter before the activity goes.
 */
package vn.brivinia.mytvb2c.views.eloplay

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import unnamed.LinkGameContract
import unnamed.LinkGamePresenter
import unnamed.LinkGameRepositoryImpl
import unnamed.LinkGameView
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.ApiCallbackActivity

/**
 * The EloFun games screen ServiceNavigator opens for result 1321: the link-game list the server
 * gives (LinkGamePresenter), one row a game with its name and link.
 */
class EloPlayActivity : ApiCallbackActivity(), LinkGameView {

    /**
     * Null until setPresenter assigns it, and every ?. call on it does nothing while it is null.
     */
    private var presenter: LinkGameContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_elo_play)
        // The presenter registers itself through setPresenter.
        LinkGamePresenter(this, LinkGameRepositoryImpl())
        presenter?.getLinkGame()
    }

    override fun onDestroy() {
        // Unsubscribed before super.onDestroy, so the presenter's work ends while the activity is
        // still being torn down.
        presenter?.unsubscribe()
        super.onDestroy()
    }

    override fun onGetLinkGame(code: Int, message: String, data: JsonObject?) {
        // A null data object or an absent games key gives null here, and that is treated as a
        // failure below.
        val games = data?.getAsJsonArray("games")
        // Either a failed code or no games array shows the server's message and leaves the current
        // rows as they are.
        if (!isResponseCodeSuccess(code) || games == null) {
            showMessage(message)
            return
        }
        val list = findViewById<LinearLayout>(R.id.list_game)
        // Cleared first, so a second answer replaces the rows instead of adding to them.
        list.removeAllViews()
        for (game in games) {
            // Inflated against the list but not attached (false), so the row takes list_game's
            // layout params and addView attaches it once. The cast needs item_link_game's root to
            // be a TextView.
            val row = LayoutInflater.from(this).inflate(R.layout.item_link_game, list, false) as TextView
            val g = game.asJsonObject
            row.text = getString(R.string.link_game_row, g.getString("name"), g.getString("link"))
            list.addView(row)
        }
        // Focus goes to the first row for remote navigation. With an empty games array there is no
        // child and nothing gets focus.
        list.getChildAt(0)?.requestFocus()
    }

    // ---------------- ApiCallback ----------------

    override fun setPresenter(presenter: Any?) {
        // as? leaves the field null for any other type, which turns every later presenter call
        // into a no-op.
        this.presenter = presenter as? LinkGameContract
    }
}
