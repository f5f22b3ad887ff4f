/*
 * Creates its presenter in onCreate, wires the spin button in onCreateView, and focuses the button
 * once the view exists so a remote can press it straight away. Answers arrive through the
 * LuckyWheelView callbacks: a successful check with content fills the prize text, and anything
 * else shows a message.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.R

/**
 * The lucky wheel service screen ServiceNavigator opens (NotificationHelper keeps notifications
 * off it): its spin button asks the server for the prize (LuckyWheelPresenter.check) and shows it;
 * a refusal, such as no spins left, shows the server's message.
 */
class LuckyWheelFragment : BaseMvpFragment<LuckyWheelContract>(), LuckyWheelView {

    /**
     * Set in onCreateView; the callbacks use ?. so an answer that arrives before the view exists
     * is dropped.
     */
    private var prizeText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself through setPresenter.
        LuckyWheelPresenter(this, LuckyWheelRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lucky_wheel, container, false)
        prizeText = view.findViewById(R.id.text_prize)
        view.findViewById<View>(R.id.btn_spin).setOnClickListener { presenter.check() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested in onViewCreated so the spin button holds D-pad focus as soon as the screen
        // opens.
        view.findViewById<View>(R.id.btn_spin).requestFocus()
    }

    override fun onCheckLucky(code: Int, message: String, content: JsonObject?) {
        // Needs both a success code and content; a success code with null content falls to the
        // error branch.
        if (isResponseCodeSuccess(code) && content != null) {
            prizeText?.text = getString(R.string.lucky_wheel_prize, content.getString("prize_name"))
        } else {
            // An empty server message is replaced by the local lucky_wheel_error text; a failed
            // check with message "" shows that text.
            showMessage(message.ifEmpty { getString(R.string.lucky_wheel_error) })
        }
    }

    override fun onSubmitPhone(code: Int, message: String, content: JsonObject?) {
        // Shows the server message whatever the code; content is not read.
        showMessage(message)
    }
}
