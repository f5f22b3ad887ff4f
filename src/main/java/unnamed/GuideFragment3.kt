/*
 * A paged guide screen: creating the fragment builds a GuidePresenter4 for it, inflating the view
 * asks the presenter for the guide, and onGetGuide fills a ViewPager2 with the guide's url list.
 * Two buttons step backward and forward through the pages. Stepping past either end logs a BACK
 * action toward MANAGE_PROFILE, sets AppConfig.skipSystemBack and presses back. Key handling keeps
 * focus on the two buttons and swallows up and down presses.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.data.models.GuideModel
import vn.brivinia.mytvb2c.network.impl.GeneralRepositoryImpl

class GuideFragment3 : BaseMvpFragment2<GuideSource>(), GuideView {

    private var _binding: FragmentBaseGuideBinding? = null

    private val binding: FragmentBaseGuideBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GuidePresenter4(this, GeneralRepositoryImpl())
    }

    override fun getLogBHScreen(): LogScreen = LogScreen.VOICE_SEARCH_GUIDE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated and set up only once per fragment instance; a later onCreateView
        // reuses the same root and does not request the guide again.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_guide, container, false)
            setupView()
        }
        return binding.root
    }

    override fun onGetGuide(model: GuideModel) {
        showGuide(model)
    }

    // Mở rộng để xử lý sự kiện từ bàn phím/điều khiển từ xa
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This is null when the fragment has no view or nothing in it has focus; in that case the
        // check below also moves focus to secondButton.
        val focusedViewId = view?.findFocus()?.id

        // Nếu focus không nằm trên nút "quay lại" hay nút "tiếp tục/đóng" thì đưa focus về nút "tiếp tục/đóng"
        if (focusedViewId != binding.firstButton.id && focusedViewId != binding.secondButton.id) {
            binding.secondButton.requestFocus()
            return true
        }
        // Chặn phím lên/xuống
        if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    private lateinit var adapterBanner: GuideSliderAdapter

    private fun showGuide(model: GuideModel) {
        adapterBanner = GuideSliderAdapter(model.url)
        binding.titleView.text = model.title
        val guidePager = binding.pager
        guidePager.adapter = adapterBanner
        // The click listeners and the page callback below capture this count, so they all use this
        // model's page count.
        val totalPage = model.url.size

        binding.secondButton.setOnClickListener { onNextClick(totalPage, it) }
        binding.firstButton.setOnClickListener { onPrevClick(it) }

        // Lắng nghe sự kiện khi trang trong guidePager thay đổi
        guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNextButtonText(position, totalPage)
            }
        })

        // Cập nhật trạng thái ban đầu của nút tiếp theo
        updateNextButtonText(0, totalPage)
    }

    private fun setupView() {
        presenter.getGuide()

        // Focusing is deferred to a later mHandler message rather than run while onCreateView is
        // still building the view.
        mHandler.post {
            focusNextButton()
        }
    }

    private fun onNextClick(totalPage: Int, v: View) {
        // Example: with 3 pages, pressing next on page 1 moves to page 2; on page 2, nextPage is
        // 3, which is not below 3, so the guide logs BACK and goes back.
        val nextPage = binding.pager.currentItem + 1
        if (nextPage < totalPage) {
            binding.pager.setCurrentItem(nextPage, true)
        } else {
            submitLogBehaviourWithAction(toScreen = LogScreen.MANAGE_PROFILE, action = LogBehaviourAction.BACK)
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
        }
    }

    private fun onPrevClick(v: View) {
        val prevPage = binding.pager.currentItem
        // On page 0, pressing previous leaves the guide with the same log-and-back sequence as
        // finishing it.
        if (prevPage > 0) {
            binding.pager.setCurrentItem(prevPage - 1, true)
        } else {
            submitLogBehaviourWithAction(toScreen = LogScreen.MANAGE_PROFILE, action = LogBehaviourAction.BACK)
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
        }
    }

    private fun focusNextButton() {
        binding.secondButton.requestFocus()
    }

    private fun updateNextButtonText(position: Int, totalPage: Int) {
        // The last index is totalPage - 1, so a one-page guide shows "Đóng" at once; with an empty
        // url list the target is -1 and every position shows "Tiếp tục".
        if (position == totalPage - 1) {
            binding.secondButton.text = "Đóng"
        } else {
            binding.secondButton.text = "Tiếp tục"
        }
    }

    companion object {
        /**
         * The arguments are an empty Bundle; nothing in this class reads them.
         */
        fun newInstance(): GuideFragment3 =
            GuideFragment3().apply {
                arguments = Bundle()
            }
    }
}
