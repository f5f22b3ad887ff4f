/*
 * Collects the account from the on-screen keyboard into the input field, tracks the terms
 * checkbox, and on Continue validates the input before handing the account to the hosting
 * LoginActivity. The binding and the agreed flag live on the fragment, not on the view, so both
 * outlive a recreated view.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.views.login.activities.LoginActivity

/**
 * The first login screen: the account name or phone number, typed on the login keyboard, with
 * the agreement to the terms. Continue asks the server what kind of account it is
 * (LoginActivity.checkLogin), which opens the password or the one-time code screen.
 */
class LoginFragment : BaseScreenFragment() {

    /**
     * Set once in onCreateView and never cleared, so setupView wires its listeners only once.
     */
    private var binding: FragmentLoginBinding? = null

    // The terms are agreed unless the user unticks the box.
    private var agreed = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so the typed account stays.
        if (binding == null) {
            binding = FragmentLoginBinding.inflate(inflater, container, false)
            setupView()
        }
        return binding!!.root
    }

    private fun setupView() {
        binding!!.keyBoard.setOnCharacterUpdate {
            binding!!.inputField.appendCharacter(it)
        }

        binding!!.keyBoard.setOnDeleteCharacterListener {
            binding!!.inputField.deleteLastCharacter()
        }

        // The checkbox's selected state mirrors agreed; each click flips both together so they
        // never disagree.
        binding!!.checkboxConfirm.isSelected = agreed
        binding!!.checkboxConfirm.setOnClickListener {
            agreed = !agreed
            it.isSelected = agreed
        }

        binding!!.buttonContinue.setOnClickListener {
            onContinueClick()
        }
    }

    private fun onContinueClick() {
        // The text is trimmed first, so an account made only of spaces counts as empty.
        val account = binding!!.inputField.text.toString().trim()
        // Checks run in order: an empty account is reported before an unticked box, and checkLogin
        // runs only when both checks pass.
        when {
            TextUtils.isEmpty(account) -> showMessage(getString(R.string.message_account_empty))
            !agreed -> showMessage(getString(R.string.error_not_agree_terms))
            else -> (activity() as LoginActivity).checkLogin(account)
        }
    }
}
