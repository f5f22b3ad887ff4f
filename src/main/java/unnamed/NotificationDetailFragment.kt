/*
 * Shows the full text of one notification. newInstance stores the notification's JSON and a
 * category name in the arguments, and onCreate parses that JSON into a NotificationModel with
 * Gson. onCreateView renders the description as HTML in a transparent web view and wires up the
 * Close and Detail buttons. Close logs the action and asks a parent NotificationContainer to go
 * back. Detail either opens a link or starts playback.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.LogNotificationModel
import vn.brivinia.mytvb2c.model.NotificationModel

class NotificationDetailFragment : BaseReloadFragment<Any>() {
    private var notification: NotificationModel? = null
    private var binding: FragmentNotificationDetailBinding? = null

    companion object {
        fun newInstance(data: String, cateName: String): NotificationDetailFragment {
            val fragment = NotificationDetailFragment()
            val bundle = Bundle()
            bundle.putString("data", data)
            bundle.putString("cate_name", cateName)
            fragment.arguments = bundle
            return fragment
        }

        private fun onCloseClick(f: NotificationDetailFragment, view: View) {
            f.submitLogBehaviourWithAction(LogBehaviourAction.CLOSE)
            (f.parentFragment as? NotificationContainer)?.back()
        }

        /**
         * Notifications with isLinkable equal to 1, or with notificationType "5", go to
         * NotificationHelper.handleLinkable. All others go to PlaybackNavigator with a
         * LogNotificationModel built from the id (0 when null) and 6.
         */
        private fun handleItemClick(
            it: NotificationModel,
            f: NotificationDetailFragment,
            view: View
        ) {
            if (it.isLinkable == 1 || it.notificationType == "5") {
                NotificationHelper.handleLinkable(f.activity(), it)
            } else {
                val extra = LogNotificationModel(it.notificationId ?: 0, 6)
                PlaybackNavigator.goNext(f.activity(), it, extra)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or missing data argument skips parsing and leaves notification null. In that
        // case onCreateView loads no content and leaves the Detail button unconfigured.
        getStringInArguments("data", "").takeIf {
            !TextUtils.isEmpty(it)
        }?.let {
            notification = Gson().fromJson(it, NotificationModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated only on the first call. Later calls reuse the stored binding and
        // skip listener setup and the title update.
        if (binding == null) {
            // Inflate the layout for this fragment
            val lb = DataBindingUtil.inflate<FragmentNotificationDetailBinding>(
                inflater,
                R.layout.fragment_notification_detail,
                container,
                false
            ).also { binding = it }

            notification?.let {
                with(lb) {
                    webContent.setBackgroundColor(Color.TRANSPARENT)
                    val mimeType = "text/html"
                    val encoding = "UTF-8"
                    // Wraps the full description in a div styled with white text, a 1.5 line
                    // height and justified alignment. The HTML is loaded with a null base URL and
                    // null history URL.
                    val htmlString = "<div style='color:white; line-height:1.5; text-align: justify;'>${it.notificationFullDesc}</div>"
                    webContent.loadDataWithBaseURL(null, htmlString, mimeType, encoding, null)
                    // Detail is shown only for category "2" with a non-null contentId. Otherwise
                    // it is hidden.
                    if (it.categoryId == "2" && it.contentId != null) {
                        btnDetail.visibility = View.VISIBLE
                        btnDetail.setOnClickListener { view : View ->
                            handleItemClick(it, this@NotificationDetailFragment, view)
                        }
                    } else btnDetail.visibility = View.GONE
                }
            }

            with(lb) {
                btnClose.setOnClickListener { onCloseClick(this@NotificationDetailFragment, it) }
                webContent.requestFocus()
            }

            (parentFragment as? NotificationContainer)?.updateTitleAndIcon(
                getStringInArguments("cate_name", ""), ""
            )
        }

        // The also block above sets binding on the first call, so the non-null assertion holds
        // once inflation has returned.
        return binding!!.root
    }

    /**
     * Impression logging is turned off for this screen, and behaviour logs such as CLOSE are
     * tagged NOTIFY_IN_APP.
     */
    override val enableLogImpressed: Boolean
        get() = false
    override fun getLogBHScreen(): LogScreen = LogScreen.NOTIFY_IN_APP
}
