/*
 * Builds its presenter in onCreate, requests the document on the first view creation, and renders
 * the returned HTML in the web view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.data.models.DocumentModel
import vn.brivinia.mytvb2c.network.impl.GeneralRepositoryImpl

/**
 * The terms of use tab of the settings screen (SettingAppFragment): the document "1" of document/info,
 * shown as PrivacyPolicyFragment shows its own (white text on a transparent web view).
 */
class TermsOfUseFragment : PresenterFragment<DocumentContract>(), DocumentView {

    private var binding: WebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not kept here; the presenter read in onCreateView relies on this
        // construction having set it.
        DocumentPresenter(this, GeneralRepositoryImpl(), Dispatchers.Main)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation, so the document is requested only on the first
        // creation, not each time the view is rebuilt.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false)
            presenter.getDocumentInfo("1")
        }
        return binding!!.root
    }

    override fun onGetDocument(data: DocumentModel) {
        // Colour 0 is fully transparent, so the screen behind shows through.
        binding?.webView?.setBackgroundColor(0)
        // Wrapping the content in a white div sets the text colour without touching the document's
        // HTML.
        binding?.webView?.loadDataWithBaseURL(null, "<div style='color:white;'>" + data.content + "</div>", "text/html", "UTF-8", null)
    }

    override fun onGetDocumentError(message: String) {
    }

    override fun showLoading(loadingType: LoadingType) = showLoadingView()

    override fun dismissLoading(loadingType: LoadingType) = dismissLoadingView()
}
