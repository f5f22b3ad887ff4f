package vn.brivinia.mytvb2c.player.suggestion

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import unnamed.ContentPlayerFragment
import unnamed.SuggestionContentBinding
import unnamed.VideoPlayer
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView
import vn.brivinia.mytvb2c.model.SuggestionModel

/**
 * The suggestion overlay shown over the player: a row of the suggested contents (poster and name, one
 * SuggestionContentBinding each) until hidden.
 */
class SuggestionPlayer(
    private val fragment: ContentPlayerFragment,
    private val player: VideoPlayer?,
    private val rootView: ViewGroup,
    private val data: SuggestionModel
) {
    private var container: LinearLayout? = null

    fun show() {
        if (data.contents.isEmpty()) return
        val container = LinearLayout(rootView.context).apply { orientation = LinearLayout.HORIZONTAL }
        data.contents.forEach { content ->
            // The item views carry the data-binding tags SuggestionContentBinding maps: the frame is slot 0, the
            // poster slot 1, the name slot 2.
            val context = rootView.context
            val frame = FrameLayout(context).apply { tag = "layout/layout_suggestion_content_0" }
            frame.addView(CustomImageView(context).apply { tag = "binding_1" })
            frame.addView(CustomTextView(context).apply { tag = "binding_2" })
            container.addView(frame)
            val item = SuggestionContentBinding(null, frame)
            item.setModel(content)
            item.executePendingBindings()
        }
        rootView.addView(container)
        this.container = container
    }

    fun hide() {
        container?.let { rootView.removeView(it) }
        container = null
    }
}
