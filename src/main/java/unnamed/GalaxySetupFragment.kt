/*
 * Hosts a four-tab settings screen: a grid of tabs plus, in frame_item, the child fragment of the
 * selected tab, with a title and large icon for it. onCreate builds the tab list once and takes
 * the starting tab id from the default_focus_id argument. onCreateView inflates the binding and
 * attaches a TabAdapter over that same list. onViewCreated shows the starting tab, and later
 * clicks go through updateSelection and selectTab, which flag the active tab, update the title and
 * icon, and replace the child fragment. The focused view is remembered in onPause and given focus
 * again by a posted restoreFocus.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import vn.brivinia.mytvb2c.R

class GalaxySetupFragment : BaseLogFragment() {

    /**
     * Id of the tab whose content is shown. It is seeded from the default_focus_id argument in
     * onCreate and compared with tab ids, not with list positions.
     */
    private var selectedTabId: Int = 0
    private lateinit var tabAdapter: TabAdapter

    private var currentFragment: Fragment? = null
    /**
     * View that held focus when the fragment paused. restoreFocus hands focus back to it once and
     * then clears it.
     */
    private var savedFocusView: View? = null

    private var _binding: SettingAppFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding: SettingAppFragmentBinding get() = _binding!!

    /**
     * TabAdapter receives this same list instance. The entries and their fragment instances are
     * created once, so revisiting a tab shows the same fragment object again.
     */
    private val tabs: MutableList<TabItem> = mutableListOf()

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.GALAXY_SUPPORT
    }

    companion object {
        fun newInstance(defaultFocusId: Int = 0): GalaxySetupFragment =
            GalaxySetupFragment().apply {
                arguments = Bundle().apply {
                    putInt("default_focus_id", defaultFocusId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The isEmpty guard keeps onCreate from adding a second set of four tabs if it runs again
        // on this instance.
        if (tabs.isEmpty()) {
            selectedTabId = getIntInArguments("default_focus_id", 0)
            tabs.add(
                TabItem(
                    0, 1, getString(R.string.text_introduction), getString(R.string.text_introduction),
                    R.drawable.ic_intro_selector,
                    R.drawable.ic_intro,
                    FimPlusIntroFragment(), FimPlusIntroFragment::class.java.simpleName, true
                )
            )
            tabs.add(
                TabItem(
                    1, 2, getString(R.string.account_info), getString(R.string.account_info),
                    R.drawable.ic_account_selector,
                    R.drawable.ic_account,
                    UserInfoFragment(), UserInfoFragment::class.java.simpleName, false
                )
            )

            tabs.add(
                TabItem(
                    2, 3, getString(R.string.package_movie), getString(R.string.package_movie),
                    R.drawable.ic_product_selector,
                    R.drawable.ic_product,
                    FimPlusProductFragment(), FimPlusProductFragment::class.java.simpleName, false
                )
            )

            tabs.add(
                TabItem(
                    3, 4, getString(R.string.change_info_receive_otp), getString(R.string.change_info_receive_otp),
                    R.drawable.ic_edit_selector,
                    R.drawable.ic_edit,
                    FimPlusChangeInfoFragment(), FimPlusChangeInfoFragment::class.java.simpleName, false
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_app, container, false)
        setupView()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Drops anything still queued on the inherited mHandler so it does not run while the
        // fragment is paused.
        mHandler.removeCallbacksAndMessages(null)

        // Lưu focused view khi bị pause
        savedFocusView = activity().currentFocus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no tab has the selected id, no child fragment, title or icon is set here.
        val data = tabs.firstOrNull { it.id == selectedTabId }
        data?.let {
            showFragment(it.fragment, it.fragmentTag)
            setTitleAndIcon(it.fullTitle, it.iconLargeRes)
        }

        // Khôi phục focus sau khi view được tạo xong
        binding.gridView.post {
            // Posting defers the selection and focus work to a later turn of the grid's message
            // queue, after the view has been created.
            restoreFocus()
        }
    }

    /**
     * Khôi phục focus về vị trí đã lưu hoặc mặc định
     */
    private fun restoreFocus() {
        // Focus vào tab đang được chọn
        val index = indexOfTabId(selectedTabId)
        // indexOfTabId returns -1 when no tab matches, and that value is passed to the grid as is.
        binding.gridView.setSelectedPosition(index)
        binding.gridView.requestFocus()

        // Focus vào view trong tab đã chọn (nếu có)
        savedFocusView?.let { view ->
            view.requestFocus()
            // The saved view takes focus over the grid. Clearing it means this applies only to the
            // first restore after a pause.
            savedFocusView = null
        }
    }

    /**
     * Hiển thị fragment cho tab được chọn
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        currentFragment = fragment
        // commitAllowingStateLoss lets the replace proceed after state has been saved, where
        // commit would throw. The transaction may then be missing if that state is restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.frame_item, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun indexOfTabId(id: Int): Int {
        // Returns the list position of the first tab with this id, or -1 if none matches. The
        // return inside the lambda exits the whole function.
        tabs.forEachIndexed { idx, tab -> if (tab.id == id) return idx }
        return -1
    }

    private fun selectTab(tabId: Int) {
        selectedTabId = tabId
        // An unknown id still overwrites selectedTabId but leaves the flags, title and fragment
        // unchanged.
        val data = tabs.firstOrNull { it.id == tabId } ?: return

        // Every tab whose id matches becomes active, and all others become inactive.
        for (ln in tabs) {
            ln.active = (ln.id == data.id)
        }

        setTitleAndIcon(data.fullTitle, data.iconLargeRes)
        showFragment(data.fragment, data.fragmentTag)
    }

    /**
     * Cập nhật tab được chọn
     */
    private fun updateSelection(newPosition: Int) {
        // Nếu click vào tab đang active, không cần làm gì
        if (selectedTabId == newPosition) return

        // The value compared above is the tab id that setupView's click handler looks up. A click
        // on the already selected tab stops there, and selectTab stores the id again and does the
        // rest.
        selectedTabId = newPosition
        selectTab(newPosition)
    }

    /**
     * Cập nhật tiêu đề và icon
     */
    private fun setTitleAndIcon(text: String, @DrawableRes icon: Int) {
        binding.title.text = text
        binding.imageTop.setImageResource(icon)
    }

    /**
     * Thiết lập các view và adapter
     */
    fun setupView() {
        binding.gridView.setHasFixedSize(true)

        // The click callback maps the clicked list position to that tab's id before selecting it.
        // For example, position 3 selects the fourth tab added in onCreate.
        tabAdapter = TabAdapter(activity(), tabs) { position ->
            updateSelection(tabs[position].id)
        }
        binding.gridView.adapter = tabAdapter
    }



}
