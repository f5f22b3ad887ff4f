/*
 * Builds the suggestion overlay on demand. show inflates the layout, sets the title, inflates and
 * binds one item per content into the list, attaches the overlay to rootView and focuses close.
 * The inflated view is kept in a field so that hide can detach it, and show adds nothing when
 * there are no contents.
 */
package vn.brivinia.mytvb2c.player.suggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.ContentPlayerFragment
import unnamed.SuggestionContentBinding
import unnamed.VideoPlayer
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.SuggestionModel

/**
 * The suggestion overlay shown over the player (layout_suggestion): its title and a row of the suggested contents
 * (poster and name, one SuggestionContentBinding each); its close button hides it and hands the keys back to the
 * player (ContentPlayerFragment.hideSuggestionView), as VotingPlayer's does.
 */
class SuggestionPlayer(
    private val fragment: ContentPlayerFragment,
    private val player: VideoPlayer?,
    private val rootView: ViewGroup,
    private val data: SuggestionModel
) {
    private var view: View? = null

    fun show() {
        if (data.contents.isEmpty()) return
        val inflater = LayoutInflater.from(rootView.context)
        val view = inflater.inflate(R.layout.layout_suggestion, rootView, false)
        view.findViewById<TextView>(R.id.title_suggestion).text = data.title
        val list = view.findViewById<ViewGroup>(R.id.list_suggestion)
        // Each item is inflated with attachToRoot false and added by hand. executePendingBindings
        // writes the model into its views at once, before the overlay is attached.
        data.contents.forEach { content ->
            val item = SuggestionContentBinding(null, inflater.inflate(R.layout.layout_suggestion_content, list, false))
            item.setModel(content)
            item.executePendingBindings()
            list.addView(item.root)
        }
        val close = view.findViewById<View>(R.id.btn_close)
        close.setOnClickListener {
            hide()
            fragment.hideSuggestionView()
        }
        rootView.addView(view)
        this.view = view
        // Focus is requested only after the overlay is attached to rootView.
        close.requestFocus()
    }

    fun hide() {
        // A second call finds view null and does nothing.
        view?.let { rootView.removeView(it) }
        view = null
    }
}
