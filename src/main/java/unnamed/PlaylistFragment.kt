package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * PlayListDetailFragment with its id, name and contents.
 */
class PlaylistFragment : BaseMvpFragment<PlaylistFragment.ListPresenter>(), PlayListCallback {
    val playLists: MutableList<PlayListModel> = ArrayList()
    private var title: String = ""
    private var typeId: String = ""
    private var rootView: View? = null
    private val adapter = PlayListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getStringInArguments(KEY_TITLE, "")
        typeId = getStringInArguments(KEY_TYPE_ID, "")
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
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PlaylistFragment.adapter
        }
        rootView = view
        presenter.getPlayList(typeId)
        return view
    }

    override fun onGetPlayList(code: Int, message: String?, playLists: MutableList<PlayListModel>?) {
        this.playLists.clear()
        this.playLists.addAll(playLists ?: emptyList())
        adapter.notifyDataSetChanged()
        rootView?.findViewById<RecyclerView>(R.id.recycler)?.post {
            rootView?.findViewById<RecyclerView>(R.id.recycler)?.getChildAt(0)?.requestFocus()
        }
    }

    // This screen sends no add, edit or delete requests itself; a successful one reloads the list.
    override fun onAddPlayList(code: Int, message: String?) {
        if (code == 0) presenter.getPlayList(typeId)
    }

    override fun onEditPlayList(code: Int, message: String?) {
        if (code == 0) presenter.getPlayList(typeId)
    }

    override fun onDeletePlayList(code: Int, message: String?) {
        if (code == 0) presenter.getPlayList(typeId)
    }

    /** Replaces the contents of the playlist with id playListId; an unknown id changes nothing. */
    fun updateDataPlayList(contents: List<ContentModel>, playListId: Int) {
        val index = playLists.indexOfFirst { it.id == playListId }
        if (index >= 0) {
            playLists[index] = playLists[index].copy(contents = ArrayList(contents))
            adapter.notifyItemChanged(index)
        }
    }

    inner class PlayListAdapter : RecyclerView.Adapter<PlayListAdapter.PlayListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayListViewHolder {
            return PlayListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false) as TextView
            )
        }

        override fun onBindViewHolder(holder: PlayListViewHolder, position: Int) {
            val model = playLists[position]
            holder.textView.text = model.name
            holder.textView.setOnClickListener {
                activity().commitFragment(
                    PlayListDetailFragment.newInstance(model.id, model.name, ArrayList(model.contents))
                )
            }
        }

        override fun getItemCount() = playLists.size

        inner class PlayListViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }

    /** Fetches the playlists of a type, contents included, and reports them to the screen. */
    class ListPresenter(
        private val callback: PlayListCallback,
        private val playListRepository: PlayListRepository,
        compositeDisposable: CompositeDisposable
    ) : BasePresenterImpl(callback, playListRepository, compositeDisposable) {
        private val playListType = object : TypeToken<ArrayList<PlayListModel>>() {}

        fun getPlayList(typeId: String) {
            callAPI(
                observable = playListRepository.getPlayList(1, typeId),
                returnType = playListType,
                onResponse = { result, message, list ->
                    callback.onGetPlayList(result, message, list ?: ArrayList())
                }
            )
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TYPE_ID = "type_id"

        fun newInstance(title: String?, typeId: String): PlaylistFragment {
            return PlaylistFragment().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_TYPE_ID to typeId)
            }
        }
    }
}
