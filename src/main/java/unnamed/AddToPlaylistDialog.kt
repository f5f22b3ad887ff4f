/*
 * Shows a dialog that lists the playlists passed in through the fragment arguments, so the user
 * can pick one to add content to or ask to create a new one. newInstance packs the list into the
 * arguments, onCreate reads it back into playList, and onCreateView builds the view once and
 * attaches a RecyclerView adapter over playList. Each choice is reported through the callback the
 * host sets and then dismisses the dialog; callback.onDestroy runs when the fragment is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.PlayListModel

class AddToPlaylistDialog : LogDialogFragment() {

    /**
     * The inflated layout is cached so that a recreated view reuses it and setupView attaches its
     * listeners only once.
     */
    private var rootView: View? = null
    /**
     * The host sets this before showing the dialog; every use is null-safe, so with no callback a
     * click only dismisses the dialog.
     */
    var callback: PlayListCallback? = null
    var playList: List<PlayListModel> = ArrayList()
    var typeId = ""

    companion object {
        fun newInstance(data: ArrayList<PlayListModel>): AddToPlaylistDialog {
            val dialog = AddToPlaylistDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("PLAY_LIST", data)
            bundle.putString("TYPE_ID", dialog.typeId)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface PlayListCallback {
        fun onAddPlayList()
        fun onAddContentPlayList(id: String)
        fun onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the list stored by newInstance, so the key must match the one used there.
        playList = getParcelableArrayListByKey("PLAY_LIST")
        typeId = getStringInArguments("TYPE_ID", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_add_content_playlist, container, false)
            setupView()
            rootView!!
        } else rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        callback?.onDestroy()
    }

    fun setupView() {
        val screenWidth = resources.displayMetrics.widthPixels
        // The list is 40% of the screen width in integer math, e.g. a 1920 px screen gives 768 px.
        val dialogWidth = 4 * screenWidth / 10
        rootView!!.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutParams.width = dialogWidth
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = PlayListAdapter()
        }
        rootView!!.findViewById<AppCompatButton>(R.id.bt_add_play_list).setOnClickListener { v -> onAddPlayListClick(v) }
    }

    private fun onAddPlayListClick(view: View) {
        callback?.onAddPlayList()
        dismiss()
    }

    inner class PlayListAdapter : RecyclerView.Adapter<PlayListAdapter.PlayListViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayListViewHolder {
            return PlayListViewHolder(PlaylistAddContentBinding.inflate(LayoutInflater.from(activity!!), parent, false))
        }

        override fun onBindViewHolder(holder: PlayListViewHolder, position: Int) {
            holder.init(playList[position])
        }

        override fun getItemCount() = playList.size

        inner class PlayListViewHolder(val binding: PlaylistAddContentBinding) : RecyclerView.ViewHolder(binding.root) {
            fun init(model: PlayListModel) {
                binding.textView.text = model.name
                binding.imageView.setImageResource(R.drawable.ic_music)
                itemView.setOnClickListener { v -> onItemClick(model, v) }
            }

            fun onItemClick(model: PlayListModel, view: View) {
                // The playlist id is passed on in its string form, and the dialog closes right
                // after.
                callback?.onAddContentPlayList(model.id.toString())
                dismiss()
            }
        }
    }
}
