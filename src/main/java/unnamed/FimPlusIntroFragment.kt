/*
 * A fragment that shows an intro page as HTML in a web view inside a presenter-driven screen.
 * onCreate builds the presenter with this fragment as its view, a repository and the shared
 * disposable set. The first onCreateView inflates the layout and asks the presenter for the intro.
 * The presenter's answer comes back through onIntro, which either loads the HTML or shows the
 * returned message. Errors arrive through onErrorWithThrowable and are shown in a single-button
 * dialog, and loading callbacks toggle a shared loading view whatever the loading type.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.concurrent.Callable

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.views.support.mvp.FimPlusIntroPresenter
import androidx.databinding.DataBindingUtil

class FimPlusIntroFragment : PresenterFragment<IntroPresenter>(), FimPlusIntroView {

    private var binding: WebViewBinding5? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FimPlusIntroPresenter(
            this,
            FimPlusRepositoryImpl(),
            compositeDisposable
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view recreation, so the layout is inflated and the intro requested
        // only once; later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_fimplus_intro,
                container,
                false
            )
            presenter.getIntro()
        }
        return binding!!.root
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        showMessageSingleButtonSystem(throwable.getErrorMessage())
    }

    override fun onIntro(resultCode: Int, message: String, bodyHTML: String?) {
        // A success code with a null body is treated like a failure, and only the message is
        // shown.
        if (!isResponseCodeSuccess(resultCode) || bodyHTML == null) {
            showMessage(message)
            return
        }
        showHtmlContent(bodyHTML)
    }

    override fun showLoading(loadingType: LoadingType) {
        showLoadingView()
    }

    override fun dismissLoading(loadingType: LoadingType) {
        dismissLoadingView()
    }

    fun showHtmlContent(htmlContent: String) {
        // The colour string uses the ARGB form, so 80 gives the dark grey background about half
        // opacity.
        binding!!.webView.setBackgroundColor(Color.parseColor("#80222222"))
        // With a null base URL, the HTML is loaded as a plain string and has no base for relative
        // links.
        binding!!.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }
}
