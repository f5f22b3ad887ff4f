/*
 * Shows one content item's detail. onCreate reads the item from the arguments that newInstance
 * sets, and onCreateView builds the layout through the shared detailView function, which
 * ChannelDetailFragment also calls. detailView fills in the title, description and poster, then
 * wires and focuses the play button, whose click hands the item to PlaybackNavigator.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.views.main.MainActivity

/**
 * The detail screen of a VOD item, opened from the kids home and kids search with the item the
 * user picked (its moduleServiceId already set): name, poster and description, and a play button
 * that starts the item through PlaybackNavigator like the other screens do.
 * ChannelDetailFragment shows a channel with the same layout.
 */
open class VodDetailFragment : BaseScreenFragment() {
    protected var item: ContentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = getParcelableByKey(KEY_ITEM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return detailView(this, inflater, container, item)
    }

    companion object {
        const val KEY_ITEM = "content_item"

        /** The detail layout of [item] for [fragment] (this screen's and ChannelDetailFragment's). */
        fun detailView(fragment: BaseScreenFragment, inflater: LayoutInflater, container: ViewGroup?, item: ContentModel?): View {
            val view = inflater.inflate(R.layout.fragment_vod_detail, container, false)
            // A null item returns the inflated layout untouched: no text, no poster and no click
            // listener on the play button.
            val content = item ?: return view
            // An empty contentTitle falls back to title; a non-empty one is shown as is.
            view.findViewById<TextView>(R.id.tv_title).text = content.contentTitle.ifEmpty { content.title }
            view.findViewById<TextView>(R.id.tv_desc).text = content.contentDesc
            // The horizontal image is preferred, with contentImage used when it is empty. Tying
            // the request to fragment lets Glide follow that fragment's lifecycle.
            Glide.with(fragment)
                .load(content.contentImageHor.ifEmpty { content.contentImage })
                .into(view.findViewById<ImageView>(R.id.poster))
            view.findViewById<Button>(R.id.button_play).apply {
                setOnClickListener {
                    PlaybackNavigator.playContentByTypeProcess(fragment.activity() as MainActivity, content)
                }
                // Gives the play button focus as the screen opens.
                requestFocus()
            }
            return view
        }

        fun newInstance(item: ContentModel): VodDetailFragment {
            return VodDetailFragment().apply {
                arguments = bundleOf(KEY_ITEM to item)
            }
        }
    }
}
