/*
 * playLists is the list the inner adapter reads, and it changes only through presenter answers or
 * updateDataPlayList. Every create, rename or delete is a server call whose answer code decides
 * between refetching the whole list and showing a toast, so no row is edited locally. onCreate
 * must run before onCreateView, because the title, type id and presenter it sets up are what the
 * view and its first request use.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.model.PlayListModel

/**
 * The playlists screen (ViewMoreNavigator opens it as PlaylistFragment; PlayListDetailFragment,
 * which named it PlayListFragment, hands its remaining contents back to it, found by its simple
 * class name in the activity). It lists the profile's playlists of the row's type with their
 * contents (PlayListRepository.getPlayList with include-content 1); picking one opens
 * PlayListDetailFragment with its id, name and contents. Its buttons create a playlist, and play,
 * rename or delete one (PlayListRepository add, edit, delete); a refusal shows the server's message.
 */
class PlaylistFragment : BaseMvpFragment<PlaylistFragment.ListPresenter>(), PlayListCallback {
    /**
     * Shared by the adapter and updateDataPlayList; rows are read by position, so every change
     * must be followed by an adapter notify.
     */
    val playLists: MutableList<PlayListModel> = ArrayList()
    private var title: String = ""
    private var typeId: String = ""
    /**
     * Non-null after the first onCreateView, which then returns it again instead of inflating.
     */
    private var rootView: View? = null
    private val adapter = PlayListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getStringInArguments(KEY_TITLE, "")
        typeId = getStringInArguments(KEY_TYPE_ID, "")
        // The result is not stored here; the rest of the class reaches it only through presenter.
        ListPresenter(this, PlayListRepository(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is kept, so coming back from a playlist's detail shows the list as updated
        // through updateDataPlayList without a new request.
        rootView?.let { return it }
        val view = inflater.inflate(R.layout.fragment_playlist, container, false)
        view.findViewById<TextView>(R.id.title_text).text = title
        view.findViewById<View>(R.id.button_create).setOnClickListener {
            // A new playlist gets this screen's typeId, so it appears in this list when the list
            // is refetched.
            askName(getString(R.string.add_play_list), "") { presenter.addPlayList(it, typeId) }
        }
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PlaylistFragment.adapter
        }
        rootView = view
        // Only the first creation fetches; a kept view reuses the list it already holds.
        presenter.getPlayList(typeId)
        return view
    }

    // PlayListDetailFragment finds this screen by its class name.
    override fun getTagName(): String = javaClass.simpleName

    override fun onGetPlayList(code: Int, message: String?, playLists: MutableList<PlayListModel>?) {
        // The list is replaced rather than merged, so deleted playlists disappear; a null answer
        // empties it.
        this.playLists.clear()
        this.playLists.addAll(playLists ?: emptyList())
        adapter.notifyDataSetChanged()
        // Focus is set after the layout pass, once the rows exist as children of the recycler.
        rootView?.findViewById<RecyclerView>(R.id.recycler)?.post {
            // The first playlist, else (none left) the create button.
            (rootView?.findViewById<RecyclerView>(R.id.recycler)?.getChildAt(0) ?: rootView?.findViewById(R.id.button_create))?.requestFocus()
        }
    }

    override fun onAddPlayList(code: Int, message: String?) = reloadOrTell(code, message)

    override fun onEditPlayList(code: Int, message: String?) = reloadOrTell(code, message)

    override fun onDeletePlayList(code: Int, message: String?) = reloadOrTell(code, message)

    private fun reloadOrTell(code: Int, message: String?) {
        // Zero counts as success, and any change is shown by fetching the full list again rather
        // than editing one row.
        if (code == 0) presenter.getPlayList(typeId)
        else Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** The app's keyboard for a playlist name; OK hands the text on. */
    private fun askName(title: String, name: String, then: (String) -> Unit) {
        // The dialog opens with name filled in, so a rename edits the current name while a create
        // starts empty.
        activity().showKeyBoard(KeyboardDialogFragment.Builder().setType("text_simple").setTitle(title).setDefVal(name)
            .setKeyBoardCallback(object : KeyboardCallback {
                override fun onKeyBoardUpdate(text: String) = then(text)
                override fun onKeyBoardShow() {}
                override fun onKeyBoardHide() {}
            }))
    }

    /**
     * Plays the playlist's first content in the playlist player, which goes on with the others (music
     * by the music link).
     */
    private fun play(model: PlayListModel) {
        // An empty playlist plays nothing.
        val first = model.contents.firstOrNull() ?: return
        // The cast throws if the host activity is not a PlayerActivity.
        val player = activity() as PlayerActivity
        // Only the first item's type picks the link: type id "3" takes the music link and anything
        // else the clip link. The rest follow in order, e.g. contents [a, b, c] start a, then go
        // on with b and c.
        if (first.typeId == "3") PlaybackNavigator.getPlayListMusicUrl(player, first, model.contents.drop(1), true)
        else PlaybackNavigator.getPlayListClipUrl(player, first, model.contents.drop(1), true)
    }

    private fun confirmDelete(model: PlayListModel) {
        val dialog = TwoButtonDialog2.newInstance(getString(R.string.playlist_delete_confirm, model.name),
            getString(R.string.action_agree), getString(R.string.action_cancel))
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            // Only the right (agree) button deletes; the left one does nothing here.
            override fun onRightButton() = presenter.deletePlayList(model.id)
            override fun onLeftButton() {}
        })
        dialog.show(activity())
    }

    /** Replaces the contents of the playlist with id playListId; an unknown id changes nothing. */
    fun updateDataPlayList(contents: List<ContentModel>, playListId: Int) {
        // Playlists are matched by id rather than position, so this still finds the right row
        // after a refetch reorders them.
        val index = playLists.indexOfFirst { it.id == playListId }
        if (index >= 0) {
            // The model is copied with a fresh contents list, so the caller's list is not shared,
            // and only that row redraws.
            playLists[index] = playLists[index].copy(contents = ArrayList(contents))
            adapter.notifyItemChanged(index)
        }
    }

    inner class PlayListAdapter : RecyclerView.Adapter<PlayListAdapter.PlayListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayListViewHolder {
            return PlayListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false))
        }

        override fun onBindViewHolder(holder: PlayListViewHolder, position: Int) {
            val model = playLists[position]
            holder.view.findViewById<TextView>(R.id.tv_title_play_list).text = model.name
            holder.view.findViewById<TextView>(R.id.tv_description_play_list).text =
                getString(R.string.playlist_count, model.contents.size)
            holder.view.findViewById<View>(R.id.tv_title_play_list).setOnClickListener {
                activity().commitFragment(
                    PlayListDetailFragment.newInstance(model.id, model.name, ArrayList(model.contents))
                )
            }
            holder.view.findViewById<View>(R.id.btn_play).setOnClickListener { play(model) }
            holder.view.findViewById<View>(R.id.btn_edit).setOnClickListener {
                askName(getString(R.string.playlist_rename), model.name) { presenter.editPlayList(model.id, it) }
            }
            holder.view.findViewById<View>(R.id.btn_delete).setOnClickListener { confirmDelete(model) }
        }

        override fun getItemCount() = playLists.size

        inner class PlayListViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    }

    /** Fetches the playlists of a type, contents included, creates, renames and deletes them, and reports to the screen. */
    class ListPresenter(
        private val callback: PlayListCallback,
        private val playListRepository: PlayListRepository,
        compositeDisposable: CompositeDisposable
    ) : BasePresenterImpl(callback, playListRepository, compositeDisposable) {
        /**
         * Type token for a list of playlists, passed as the return type of the fetch.
         */
        private val playListType = object : TypeToken<ArrayList<PlayListModel>>() {}

        fun getPlayList(typeId: String) {
            // The contents fetched with the list are what the rows count and play, and what they
            // hand to the detail screen.
            callAPI(
                observable = playListRepository.getPlayList(1, typeId),
                returnType = playListType,
                onResponse = { result, message, list ->
                    callback.onGetPlayList(result, message, list ?: ArrayList())
                }
            )
        }

        fun addPlayList(name: String, typeId: String) =
            callAPI(playListRepository.addPlayList(name, typeId), anyType, { result, message, _ -> callback.onAddPlayList(result, message) })

        fun editPlayList(id: Int, name: String) =
            callAPI(playListRepository.editPlayList(id, name), anyType, { result, message, _ -> callback.onEditPlayList(result, message) })

        fun deletePlayList(id: Int) =
            callAPI(playListRepository.deletePlayList(id), anyType, { result, message, _ -> callback.onDeletePlayList(result, message) })

        /**
         * Declared after the methods but initialised during construction, before any of them can
         * run.
         */
        private val anyType = object : TypeToken<com.google.gson.JsonElement>() {}
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TYPE_ID = "type_id"

        /**
         * Title and type id go into the arguments, and onCreate reads them back from there.
         */
        fun newInstance(title: String?, typeId: String): PlaylistFragment {
            return PlaylistFragment().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_TYPE_ID to typeId)
            }
        }
    }
}
