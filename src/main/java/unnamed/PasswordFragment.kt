/*
 * Password entry screen for login, driven by an on-screen keyboard. On creation it looks up a
 * stored password for the account held by LoginActivity and shows it as asterisks. The field
 * itself only ever holds asterisks, and the real text is tracked in enteredPassword. On submit it
 * saves the username and entered password through DeviceInfo2, then passes
 * LoginActivity.loginPassword either the stored value or the toMd5 of the typed one. Stored values
 * come from the last-login list on ordinary devices and from DeviceInfo2 keys on VNPT Android TV.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.login.activities.LoginActivity

class PasswordFragment : BaseScreenFragment() {
    private var binding: PasswordBinding? = null
    /**
     * Throws if used before onCreateView has inflated the binding.
     */
    private val getBinding get() = binding!!

    /**
     * savedPassword is the stored value shown at start; its length lets the keyboard listeners
     * tell whether the field still shows only that prefill.
     */
    private var savedPassword: String = ""
    private var enteredPassword: String = ""

    companion object {
        fun onSubmitClick(fragment: PasswordFragment, view: View) {
            if (TextUtils.isEmpty(fragment.enteredPassword)) {
                val message = fragment.getString(R.string.message_password_empty)
                fragment.showMessage(message)
            } else {
                fragment.saveCredentials()
                // An unchanged stored password is sent as it is, a typed one is hashed first
                (fragment.activity() as LoginActivity).loginPassword(
                    if (fragment.enteredPassword == fragment.savedPassword)
                        fragment.savedPassword
                    else
                        fragment.enteredPassword.toMd5()
                )
            }
        }
    }

    private fun saveCredentials() {
        DeviceInfo2.saveInfo(
            "vnpt_mytv_username",
            (activity() as LoginActivity).account
        )
        DeviceInfo2.saveInfo("vnpt_mytv_password", enteredPassword)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only once means a recreated view reuses the same binding, text and listeners
        // instead of repeating the prefill.
        if (binding == null) {
            binding = PasswordBinding.inflate(inflater, container, false)
            setupView()
        }

        return getBinding.root
    }

    private fun setupView() {
        if (!DeviceInfo2.isVNPTAndroidTV()) {
            val lastLogInfo = (activity() as LoginActivity).getLastUsersInfoLogin()

            // A null list means no entries; an entry with the right username but an empty password
            // does not stop the search.
            for (item in lastLogInfo ?: emptyList()) {
                val obj = item.asJsonObject
                if ((activity() as LoginActivity).account == obj?.getString("username")) {
                    savedPassword = obj.getString("password")

                    if (!TextUtils.isEmpty(savedPassword)) {
                        enteredPassword = savedPassword
                        // One asterisk per character, so a 6-character password shows as "******".
                        var s = ""
                        for (i in enteredPassword.indices)
                            s += "*"
                        getBinding.inputField.text = s
                        break
                    }
                }
            }
        } else {
            // On this branch savedPassword stays empty, so a prefilled password counts as typed
            // and goes through toMd5 on submit.
            if ((activity() as LoginActivity).account == DeviceInfo2.getInfo("vnpt_mytv_username")) {
                enteredPassword = DeviceInfo2.getInfo("vnpt_mytv_password")
                var s = ""
                for (i in enteredPassword.indices)
                    s += "*"
                getBinding.inputField.text = s
            }
        }

        // The first edit after a prefilled password clears it completely
        getBinding.keyboard.setOnCharacterUpdate {
            // Example: an 8-character prefill shows 8 asterisks, and pressing "a" sees 8 == 8,
            // clears everything, and leaves enteredPassword as "a". After that savedPassword is
            // empty, so the clear only runs again when the field is empty.
            if (getBinding.inputField.text.toString().length == savedPassword.length) {
                getBinding.inputField.setText("")
                savedPassword = ""
                enteredPassword = ""
            }
            enteredPassword += it
            getBinding.inputField.appendCharacter("*")
        }

        getBinding.keyboard.setOnDeleteCharacterListener {
            if (getBinding.inputField.text.toString().length == savedPassword.length) {
                getBinding.inputField.setText("")
                savedPassword = ""
                enteredPassword = ""
            }
            // The guard keeps substring from getting a negative end when nothing has been typed.
            if (enteredPassword.isNotEmpty()) {
                enteredPassword =
                    enteredPassword.substring(0, enteredPassword.length - 1)
            }
            getBinding.inputField.deleteLastCharacter()
        }

        getBinding.loginButton.setOnClickListener {
            onSubmitClick(this, it)
        }
    }
}
