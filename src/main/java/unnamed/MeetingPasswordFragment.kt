/*
 * Collects a meeting password from an on-screen keyboard, keeping the real characters in password
 * while the input field shows only asterisks. Setup can prefill both from a cached entry on the
 * hosting activity when its "a" value matches the activity's username. The login button passes the
 * password to the activity, or shows a message when it is empty.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.vnpt_meeting.VNPTMeetingActivity

class MeetingPasswordFragment : MeetingBaseFragment() {
    /**
     * Stays in step with the field's asterisks: each typed character adds one to both, and each
     * delete removes one from both.
     */
    private var password: String = ""

    private var _binding: FragmentMeetingPasswordBinding? = null
    private val binding get() = _binding!!

    private val meetingActivity: VNPTMeetingActivity by lazy { activity() as VNPTMeetingActivity }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentMeetingPasswordBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding.root
    }

    private fun setupView() {
        binding.keyboard.setOnCharacterUpdate {
            password += it
            binding.inputField.appendCharacter("*")
        }

        binding.keyboard.setOnDeleteCharacterListener {
            if (password.isNotEmpty()) {
                password = password.substring(0, password.length - 1)
            }
            binding.inputField.deleteLastCharacter()
        }

        binding.buttonLogin.setOnClickListener { onLoginClicked(it) }

        if (meetingActivity.getSharePreferenceImpl().vnptMeetingUser != null) {
            // A cached entry for a different user ends setup here and leaves the field empty.
            if (meetingActivity.username != meetingActivity.getSharePreferenceImpl().vnptMeetingUser?.get("a")) return
            val cachePassword = meetingActivity.getSharePreferenceImpl().vnptMeetingUser?.get("b") ?: ""
            if (!TextUtils.isEmpty(cachePassword)) {
                password = cachePassword
                binding.inputField.text = maskPassword(cachePassword)
            }
        }
    }

    private fun onLoginClicked(view: View?) {
        if (TextUtils.isEmpty(password)) this.showMessage(
            getString(R.string.message_password_empty)
        ) else meetingActivity.loginPassword(password)
    }

    /**
     * Produces one "*" per character, so "abc" gives "***" and later deletes line up with the
     * characters in password.
     */
    private fun maskPassword(input: String) =
        with(StringBuilder()) {
            for (ignored in 0 until input.length) {
                this.append("*")
            }
            toString()
        }
}
