/*
 * Holds typed references to the HTML dialog's title, web view and two buttons, all found below a
 * FrameLayout root. inflate builds the layout and hands it to bind, and bind can also wrap a view
 * inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Typed references to the views of dialog_html (HtmlDialogFragment): title, HTML body and the
 * confirm and close buttons.
 */
public final class DialogHtmlBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CustomTextView titleText;
    public final WebView contentWebView;
    public final CustomButton confirmButton;
    public final CustomButton closeButton;

    private DialogHtmlBinding(FrameLayout rootView, CustomTextView titleText, WebView contentWebView,
            CustomButton confirmButton, CustomButton closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentWebView = contentWebView;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogHtmlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent may be null when attachToParent is
        // false. When it is true, the view is added to parent on the next line, and parent must
        // not be null.
        View root = inflater.inflate(R.layout.dialog_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHtmlBinding bind(View root) {
        // The root must be a FrameLayout or the cast throws. findChildViewById searches only below
        // root and returns null for an id it cannot find; nothing here checks for null.
        return new DialogHtmlBinding((FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.title_text),
                ViewBindings.findChildViewById(root, R.id.content_web_view),
                ViewBindings.findChildViewById(root, R.id.confirm_button),
                ViewBindings.findChildViewById(root, R.id.close_button));
    }
}
