/*
 * Shows the last screen of an extra-package flow: the layout is inflated once and reused, and the
 * continue button logs the action, then closes the activity with an OK result.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R

open class ExtraPackageFinishFragment : BaseLogFragment() {
    @JvmField
    var _binding: FragmentExtraPackageBaseFinishBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding: FragmentExtraPackageBaseFinishBinding get() = _binding!!

    override fun onBackPress(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, so setupView runs only on the first inflate, and
        // later calls return the same root.
        if (_binding == null) {
            _binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_extra_package_base_finish,
                container,
                false
            )
            setupView(binding)
        }
        return binding.root
    }

    open fun setupView(binding: FragmentExtraPackageBaseFinishBinding) {
        binding.buttonContinue.setOnClickListener {
            submitLogBehaviourWithAction(
                action = LogBehaviourAction.CONTINUE,
                toScreen = LogScreen.ACCOUNT_PACKAGE_MYTV,
                property = provideLogBehaviourItemProperty
            )
            // The result is set before finish, so the caller receives RESULT_OK.
            activity().setResult(Activity.RESULT_OK)
            activity().finish()
        }
    }
}
