/*
 * Final flow step that keeps its message in the fragment arguments and renders it as HTML.
 */
package unnamed

import android.os.Bundle

/**
 * Last step of the product registration flows: the server's message (HTML) and the continue button
 * that closes the flow. The message travels in the "message" argument, so it can be set before the
 * step is shown.
 */
class FinishFragment : ExtraPackageFinishFragment() {

    var message: String
        get() = getStringInArguments("message", "")
        set(value) {
            // Keeps any existing arguments bundle so other entries survive; the getter falls back
            // to an empty string.
            arguments = (arguments ?: Bundle()).apply { putString("message", value) }
        }

    override fun setupView(binding: FragmentExtraPackageBaseFinishBinding) {
        super.setupView(binding)
        binding.message.text = message.toHtml()
    }

    companion object {
        fun newInstance() = FinishFragment()
    }
}
