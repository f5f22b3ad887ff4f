/*
 * Shows a finish screen whose text is the "message" argument rendered as HTML. It logs the
 * "bill_number" argument under EXTRA_PACKAGE_CANCEL_COMPLETE.
 */
package unnamed

import androidx.core.os.bundleOf

class SportNotificationFragment: ExtraPackageFinishFragment() {

    override fun setupView(binding: FragmentExtraPackageBaseFinishBinding) {
        super.setupView(binding)
        //message
        binding.message.run {
            text = getStringInArguments("message", "").toHtml()
        }
    }

    override fun getProvideLogBehaviourItemProperty(): LogBehaviourItem = LogBehaviourItem().apply{
            billNumber = getStringInArguments("bill_number")
        }

    override fun getLogBHScreen(): LogScreen = LogScreen.EXTRA_PACKAGE_CANCEL_COMPLETE

    companion object {
        fun newInstance(billNumber: String) = SportNotificationFragment().apply {
            // Only bill_number goes into the bundle. The "message" key read in setupView must be
            // added to the arguments separately.
            arguments = bundleOf("bill_number" to billNumber)
        }
    }
}
