/*
 * Shows the channels of one category in a four-column grid, with the category title, id and logo
 * taken from the fragment arguments. The channel list comes straight from ChannelManager for the
 * category id while the view is set up. Picking a channel logs a poster action and then asks
 * EmcMainActivity for that channel's URL. A presenter is built in onCreate from this view, a new
 * repository and the shared compositeDisposable.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity

class ChannelListFragment : BaseMvpFragment<ChannelListPresenter>(), ScreenView {

    override fun getScreenTypeId(): String {
        return "1"
    }

    override fun getScreenCateId(): String {
        return cateId
    }

    companion object {
        /**
         * Argument keys must match the ones read in onCreate and setupView.
         */
        fun newInstance(
            cateTitle: String,
            cateId: String,
            cateLogo: String,
        ): ChannelListFragment {
            return ChannelListFragment().apply {
                this.arguments = bundleOf(
                    "cate_title" to cateTitle,
                    "cate_id" to cateId,
                    "cate_logo" to cateLogo
                )
            }
        }
    }

    private var _binding: EmcChannelListFragmentBinding? = null
    val binding get() = _binding!!

    private var cateId: String = ""
    private var cateTitle: String = ""
    private var cateLogo: String = ""

    /**
     * Lazy, so it is created on first use in setupView, once a context is available.
     */
    val adapter by lazy {
        ChannelAdapter3(requireContext()
        ) { channelModel ->
                submitLogBehaviourWithAction(
                    LogBehaviourAction.POSTER,
                    LogBehaviourItem().apply {
                        contentId = channelModel.contentId
                        typeId = channelModel.typeId
                    },
                    "",
                    LogScreen.PLAYER
                )

                (activity() as EmcMainActivity).getChannelUrl(channelModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = this.getStringInArguments("cate_id")
        cateTitle = this.getStringInArguments("cate_title")
        cateLogo = this.getStringInArguments("cate_logo")
        ChannelListPresenter(this, EmcRepositoryIml(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so setupView runs only for the first inflate and
        // listeners and list are not set twice.
        if (_binding == null) {
            _binding =
                EmcChannelListFragmentBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    private fun onUnsupportedFeatureClicked(it: View) {
        Toast.makeText(context, getString(R.string.msg_feature_not_support), Toast.LENGTH_SHORT)
            .show()
    }

    fun setupView() {
        with(binding) {
            loadingView.root.setOnClickListener { onUnsupportedFeatureClicked(it) }
            titleText.text = this@ChannelListFragment.getStringInArguments("cate_title")

            val logo = this@ChannelListFragment.getStringInArguments("cate_logo")
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(activity()).load(logo).into(logoImage)
            }

            // The column count here must stay equal to the divisor in the focus check below.
            channelGrid.setNumColumns(4)
            channelGrid.setItemSpacing(resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt())
            channelGrid.setOnFocusDirectionListener(object : CustomVerticalGridView.OnFocusDirectionListener {
                override fun onDirection(view: CustomVerticalGridView, direction: Int): Boolean {
                    if (direction == View.FOCUS_UP) {
                        val selectedPos = view.selectedPosition
                        // first row of the 4-column grid
                        if (selectedPos / 4 == 0) {
                            binding.loadingView.root.requestFocus()
                            return true
                        }
                    }
                    return false
                }
            })
            channelGrid.adapter = adapter
            // Copied into a new list before submitList, so the adapter does not hold
            // ChannelManager's own list.
            val list = ArrayList<ContentModel>().also {
                it.addAll(ChannelManager.getChannelList(cateId))
            }
            // An empty category hides the grid and shows countText instead.
            if (list.isNotEmpty()) {
                channelGrid.visibility = View.VISIBLE
                countText.visibility = View.GONE
                adapter.submitList(list)
            } else {
                channelGrid.visibility = View.GONE
                countText.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoading(loadingType: LoadingType) {
    }

    override fun dismissLoading(loadingType: LoadingType) {
    }
}
