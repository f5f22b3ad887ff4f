/*
 * Hosts a WebView that survives configuration changes. The fragment is retained, onCreateView
 * builds the WebView from the host activity only when the field is null and returns it as the
 * fragment's view, and onDestroyView detaches it from its parent so the same instance can be
 * returned again. webViewReady is true between onCreateView and onDestroyView, and getWebView uses
 * it to hide the view otherwise. wasPaused records that onPause has run, and the WebView is
 * paused, resumed and destroyed along with the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class BaseFragment2 extends Fragment {
    public HashMap _$_findViewCache;
    public boolean wasPaused;
    public WebView webView;
    public boolean webViewReady;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final WebView getMWebView() {
        return this.webView;
    }

    /**
     * Returns null while no view is attached, unlike getMWebView, which returns the field
     * regardless.
     */
    public final WebView getWebView() {
        if (this.webViewReady) {
            return this.webView;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Retaining the instance keeps the webView field across activity re-creation, so the next
        // onCreateView reuses it instead of building a new one.
        setRetainInstance(true);
        if (this.webView == null) {
            FragmentActivity activity = getActivity();
            // With no host activity the field stays null, and onCreateView then returns null as
            // the view even though webViewReady is set to true.
            this.webView = activity != null ? new WebView(activity) : null;

            Unit unit = Unit.INSTANCE;
        }
        this.webViewReady = true;
        return this.webView;
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
        this.wasPaused = true;
    }

    @Override
    public void onResume() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        // Clearing the field makes a later onCreateView build a fresh WebView instead of returning
        // the destroyed one.
        this.webView = null;

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebView webView = this.webView;
        if (webView != null) {
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            if (layoutParams != null) {
                // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent's
                // width.
                layoutParams.width = -1;
            }

            WebSettings settings = webView.getSettings();
            if (settings != null) {
                Intrinsics.checkExpressionValueIsNotNull(settings, "it");
                settings.setDomStorageEnabled(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        this.webViewReady = false;
        View view = this.webView;
        if (view != null) {
            // detach the retained web view so it can be re-added on the next onCreateView
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public final boolean rotated() {
        // True once onPause has run at least once; nothing resets it.
        return this.wasPaused;
    }
}
