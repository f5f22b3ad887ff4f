/*
 * Shows a TV support screen of guides grouped into categories. The presenter's list result arrives
 * in onList. With more than one category, a tab row switches which category's guides renderGuides
 * puts into guideList; with one category the tabs are hidden. Choosing a guide logs it and asks
 * the presenter for a URL, and a good reply in onUrl opens a player fragment. The binding is kept
 * across view recreation, so setupView and the first getList call run only once per binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ContentUrlModel
import vn.brivinia.mytvb2c.helper.DividerItemDecoration
import vn.brivinia.mytvb2c.model.GuideModel
import vn.brivinia.mytvb2c.network.impl.GeneralRepositoryImpl
import vn.brivinia.mytvb2c.views.support.mvp.GuidePresenter
import vn.brivinia.mytvb2c.widget.CustomDpadRecyclerView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

class GuideFragment : PresenterFragment<GuidePresenterContract>(), GuideListView {

    private lateinit var binding: ChannelGuideBindingBase

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    private fun renderGuides(data: List<GuideModel.GuideData>) {
        // An empty list only hides guideList, so the previous adapter stays attached underneath.
        if (data.isEmpty()) binding.guideList.visibility = View.GONE
        else {
            binding.guideList.visibility = View.VISIBLE
            // Builds a fresh adapter on every render, replacing the old one; a click logs the
            // guide id (empty string when null) and requests its content URL, whose answer comes
            // back through onUrl or onUrlError.
            binding.guideList.adapter = GuideAdapter(activity(), { it, _ ->
                submitLogBehaviourWithAction(
                    action = LogBehaviourAction.GUIDE,
                    itemId = it.guideId.orEmpty()
                )
                presenter.getUrl(it.contentId)
            }).apply { submitList(data) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is made here, before onCreateView, because setupView calls
        // presenter.getList() while the view is first built.
        presenter = GuidePresenter(this, GeneralRepositoryImpl(), compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, for example on returning from the player, the same binding
        // is returned, so the list is not fetched again and the divider decoration and focus
        // listener are not added a second time.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false)

            setupView()
        }

        return binding.root
    }

    override fun onList(statusCode: Int, message: String, data: List<GuideModel>?) {
        // Any failure code, null or empty data hides the guide list while leaving the tab row as
        // it was.
        if (statusCode.isResponseCodeSuccess() && !data.isNullOrEmpty()) {
            val r: List<GuideModel> = data

            // Example: three categories mark r[0] as checked, attach the tab adapter and render
            // r[0].guides; picking the tab at position 2 logs that category's id and renders
            // r[2].guides.
            if (r.size == 1) {
                binding.cateList.visibility = View.GONE

                renderGuides(r[0].guides)
            } else {
                // Sets the check flag on the first category, which matches the guides rendered
                // below.
                r[0].check = true

                binding.cateList.adapter = GuideTabAdapter(activity(), r, { _, position ->
                    submitLogBehaviourWithAction(
                        action = LogBehaviourAction.SWITCH_TAB,
                        itemId = r[position].cateId.orEmpty()
                    )
                    renderGuides(r[position].guides)
                })

                renderGuides(r[0].guides)
            }
        } else binding.guideList.visibility = View.GONE
    }

    override fun onListError(message: String) {
        binding.guideList.visibility = View.GONE
    }

    override fun onUrl(statusCode: Int, message: String, data: ContentUrlModel?) {
        // Only a success code with a non-null model opens the player; every other case shows the
        // server message.
        if (statusCode.isResponseCodeSuccess() && data != null)
            activity().commitFragment(
                GuidePlayerFragment.playGuide(data)
            )
        else showMessage(message)
    }

    override fun onUrlError(message: String) {
        showMessage(message)
    }

    fun setupView() {
        with(binding) {
            // Change request focus if user scroll up at first position
            guideList.setOnFocusDirectionListener(object : CustomDpadRecyclerView.OnFocusDirectionListener {
                // Always returns false, so the recycler still handles the key itself even when
                // focus moves to the category tabs.
                override fun onDirection(recyclerView: CustomDpadRecyclerView, direction: Int): Boolean {
                    if (direction == View.FOCUS_UP) {
                        if (recyclerView.selectedPosition == 0) cateList.requestFocus()
                    }

                    return false
                }
            })

            // Add divider
            guideList.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(activity(), R.drawable.divider_account_info)
                )
            )

            // Load data
            presenter.getList()

            // Show customer service text
            text.text = getString(R.string.text_customer_service_2).toHtml()
        }
    }

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.SUPPORT_GUIDE
}
