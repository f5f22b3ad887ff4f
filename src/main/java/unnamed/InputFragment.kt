/*
 * Base input step of a product flow: inflates one layout once, lets subclasses configure it
 * through setupView, and offers helpers that show a help message or hide the title.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.support.base.BaseProductExtraProductFlowActivity
import androidx.databinding.DataBindingUtil

open class InputFragment : BaseLogFragment() {
    private var _binding: LayoutBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding: LayoutBinding get() = _binding!!
    /**
     * The host activity must be a BaseProductExtraProductFlowActivity or the cast throws.
     */
    private fun onBackClick(view: View) {
        (activity() as BaseProductExtraProductFlowActivity).backManual()
    }

    open fun enableMessageGroup() {
        binding.messageGroup.visibility = View.VISIBLE
        binding.messageText.text = getString(R.string.mytv_support_password).toHtml()
    }

    open fun hideTitle() {
        binding.titleText.visibility = View.GONE
        // Pins the input field's top to the parent's top with no margin so it takes the hidden
        // title's place.
        ConstraintSet().apply {
            clone(binding.contentLayout)
            connect(R.id.input_field, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            applyTo(binding.contentLayout)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates only once; later calls return the same root view.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extra_package_base_input, container, false)
            // Runs before the second button check, so listeners set in setupView decide whether
            // that button shows.
            setupView(binding)
            // The second button shows only on the steps that give it a job (resend code, cancel).
            if (binding.secondButton.hasOnClickListeners()) binding.secondButton.visibility = View.VISIBLE
        }

        return binding.root
    }

    open fun setupView(binding: LayoutBinding) {
        binding.backButton.setOnClickListener { view: View -> onBackClick(view) }
    }
}
