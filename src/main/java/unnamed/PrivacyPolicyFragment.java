/*
 * Fragment showing a privacy policy document in a web view. onCreate builds a DocumentPresenter
 * with this fragment as its view, a GeneralRepositoryImpl and the main dispatcher. The first
 * onCreateView inflates the layout and asks the presenter for document "2". onGetDocument renders
 * the document's content as white HTML on a transparent background, and showLoading and
 * dismissLoading toggle the shared loading view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.data.models.DocumentModel;
import vn.brivinia.mytvb2c.network.impl.GeneralRepositoryImpl;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyFragment extends PresenterFragment<DocumentContract> implements DocumentView {
    /**
     * Null until the first onCreateView; later view creations reuse the same binding and root.
     */
    public WebViewBinding binding;

    /**
     * Throws a NullPointerException if it is called before the view has been inflated.
     */
    public final WebViewBinding requireBinding() {
        WebViewBinding webViewBinding = this.binding;
        Intrinsics.checkNotNull(webViewBinding);
        return webViewBinding;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DocumentPresenter(this, new GeneralRepositoryImpl(), kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation and the document request happen only while binding is null, so a recreated
        // view returns the same root without asking for the document again.
        if (this.binding == null) {
            this.binding = (WebViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);
            setupView();
        }
        return requireBinding().getRoot();
    }

    @Override
    public LogScreen getLogBHScreen() {
        return LogScreen.SUPPORT_PRIVACY_POLICY;
    }

    @Override
    public void onGetDocument(DocumentModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A color of 0 makes the web view transparent, so the white text below shows against
        // whatever lies behind it.
        requireBinding().webView.setBackgroundColor(0);
        // The content is wrapped in a div with white text and loaded with a null base URL, so
        // relative links in it have no base to resolve against.
        requireBinding().webView.loadDataWithBaseURL(null, "<div style='color:white;'>" + data.getContent() + "</div>", "text/html", "UTF-8", null);
    }

    @Override
    public void onGetDocumentError(String message) {
        // The message is only checked for null, and the web view keeps whatever it showed before.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void showLoading(LoadingType loadingType) {
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
        showLoadingView();
    }

    @Override
    public void dismissLoading(LoadingType loadingType) {
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
        dismissLoadingView();
    }

    public final void setupView() {
        getPresenter().getDocumentInfo("2");
    }
}
