/*
 * Reuses the extra-package finish screen and only replaces its message.
 */
package unnamed

import com.google.gson.JsonParser

/**
 * Confirm step of the multi-screen registration: the server's answer ("data", a JSON string with
 * its "message") for the registered package; the continue button closes the flow.
 */
class MultiScreenFinishRegistrationFragment : ExtraPackageFinishFragment() {

    override fun setupView(binding: FragmentExtraPackageBaseFinishBinding) {
        super.setupView(binding)
        // Malformed JSON or a non-object value turns into null here, so the message falls back to
        // an empty string instead of throwing.
        val data = runCatching { JsonParser.parseString(getStringInArguments("data")).asJsonObject }.getOrNull()
        binding.message.text = (data?.getString("message") ?: "").toHtml()
    }
}
