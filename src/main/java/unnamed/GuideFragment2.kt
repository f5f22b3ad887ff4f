/*
 * Shows a paged guide whose pages and title come from the presenter, with previous and next
 * buttons that page through it and leave the screen from either end. onCreate builds
 * GuidePresenter3 with this fragment and a repository. onCreateView inflates the binding once and
 * calls setupView, which requests the guide; onGetGuide then hands the result to bindGuide. The
 * binding is kept after the first inflation, so later view creations reuse the same root and do
 * not request the guide again.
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

class GuideFragment2 : InjectableFragment3<GuideSource>(), GuideListener {
    private lateinit var adapterBanner: GuideSliderAdapter
    private var _binding: FragmentBaseGuideBinding? = null
    private val binding: FragmentBaseGuideBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GuidePresenter3(this, GeneralRepositoryImpl())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_base_guide,
                container,
                false
            )
            setupView()
        }

        return binding.root
    }

    override fun onGetGuide(data: GuideModel) {
        bindGuide(data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When focus is anywhere other than the two buttons, including no focus at all, the key is
        // consumed and focus moves to the next button.
        val currentFocusId = view?.findFocus()?.id

        when (currentFocusId) {
            binding.firstButton.id, binding.secondButton.id -> return super.onKeyDown(keyCode, event)
            else -> {
                binding.secondButton.requestFocus()
                return true
            }
        }
    }

    override fun getLogBHScreen(): LogScreen {
        return LogScreen.CHANNEL_CONFIG_SORT_ORDER_GUIDE
    }

    private fun bindGuide(data: GuideModel) {
        adapterBanner = GuideSliderAdapter(
            sliderItems = data.url
        )
        binding.titleView.text = data.title
        val viewPager2 = binding.pager
        viewPager2.adapter = adapterBanner
        val listSize = data.url.size

        // listSize is captured once here. With 3 pages, pressing next on page 2 gives 3, which is
        // not below 3, so the screen closes.
        binding.secondButton.setOnClickListener { onNextClicked(listSize, it) }
        binding.firstButton.setOnClickListener { onPrevClicked(it) }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNextButtonText(position, listSize)
            }
        })

        // Sets the label for page 0. With an empty list, position 0 never equals -1, so the
        // continue label stays and the next press leaves at once.
        updateNextButtonText(0, listSize)
    }

    fun setupView() {
        presenter.getGuide()
        mHandler.post{
            requestNextFocus()
        }
    }

    private fun updateNextButtonText(position: Int, listSize: Int) {
        if (position == listSize - 1) {
            binding.secondButton.text = "Đóng"
        } else {
            binding.secondButton.text = "Tiếp tục"
        }
    }

    private fun onNextClicked(n: Int, v: View) {
        val newPos = binding.pager.currentItem + 1

        if (newPos < n) {
            binding.pager.setCurrentItem(newPos, true)
        } else {
            // Going past the last page logs a back action and sets skipSystemBack before
            // onBackPressed.
            submitLogBehaviourWithAction(
                action = LogBehaviourAction.BACK,
                toScreen = LogScreen.MANAGE_PROFILE
            )
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
        }
    }

    private fun onPrevClicked(v: View) {
        val newPos = binding.pager.currentItem

        // On the first page, previous leaves the screen the same way next does on the last page.
        if (newPos > 0) {
            binding.pager.setCurrentItem(newPos - 1, true)
        } else {
            submitLogBehaviourWithAction(
                action = LogBehaviourAction.BACK,
                toScreen = LogScreen.MANAGE_PROFILE
            )
            AppConfig.skipSystemBack.set(true)
            activity().onBackPressed()
        }
    }

    private fun requestNextFocus() {
        binding.secondButton.requestFocus()
    }

    companion object Factory {
        /**
         * Supplies an empty arguments bundle.
         */
        fun newInstance(): GuideFragment2 {
            return GuideFragment2().apply {
                arguments = Bundle()
            }
        }
    }
}
