/*
 * Builds the code from on-screen key presses, refuses a blank one before calling the presenter,
 * and clears the field once the server reports success. The binding is created once and reused
 * when the view is recreated, so typed text carries over.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.network.impl.ProductRepositoryImpl

/**
 * The promotion code tab of the settings screen (SettingAppFragment): the code is typed on the
 * on-screen keyboard and sent with VoucherPresenter (voucher/submit); the server's answer, accepted or
 * not, shows in the app's message dialog.
 */
class PromotionCodeFragment : PresenterFragment<SubmitListener>(), OnSubmitListener {

    /**
     * Kept for the fragment's lifetime; no shown code clears it when the view goes away.
     */
    private var binding: FragmentLoginPromotionCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new instance is not stored here; submit goes through the inherited presenter.
        VoucherPresenter(this, ProductRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the first call inflates; later calls return the same root along with its text and
        // listeners.
        if (binding == null) {
            binding = FragmentLoginPromotionCodeBinding.inflate(inflater, container, false).apply {
                keyBoard.setOnCharacterUpdate { inputField.appendCharacter(it) }
                keyBoard.setOnDeleteCharacterListener { inputField.deleteLastCharacter() }
                buttonContinue.setOnClickListener {
                    // Trimming means a code of only spaces counts as empty: "  " shows the
                    // empty-code message and sends nothing.
                    val code = inputField.text.toString().trim()
                    if (code.isEmpty()) showMessage(getString(R.string.promotion_code_empty)) else presenter.submit(code)
                }
            }
        }
        return binding!!.root
    }

    /** VoucherPresenter hands on the result code and the server's message. */
    override fun onSubmit(state: Int, message: String) {
        // Only a success code clears the field; on failure the text stays for correction, and the
        // message is shown either way.
        if (state.isResponseCodeSuccess()) binding?.inputField?.text = ""
        showMessage(message)
    }
}
