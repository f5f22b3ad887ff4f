/*
 * Shows an HTML-formatted message as a small dialog in the bottom-end corner that the user cannot
 * cancel. Factory.newInstance packs the message and timeout into arguments. onCreate reads the
 * message back and defaults a zero timeout to 5, onCreateView fills in the text, and onStart sizes
 * and positions the window.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;


import vn.brivinia.mytvb2c.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComingSoonToastDialog extends NotificationDialogFragment<ToastComingSoonBinding> {
    /**
     * Empty until onCreate reads the "desc" argument, which also falls back to an empty string.
     */
    public String description = "";

    public static final Factory Factory = new Factory(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        description = CommonExtensionsKt.getStringInArguments(this, "desc", "");
        // A timeout of 0 from the base class is replaced by 5; any other value, including a
        // negative one, is kept.
        if (getTimeout() == 0) {
            setTimeout(5);
        }
        
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The style must be set before super.onCreateDialog builds the dialog, or it would not
        // take effect.
        setStyle(0, R.style.SmallNotificationDialog);
        Dialog it = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(it, "super.onCreateDialog(savedInstanceState)");
        return it;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        // FEATURE_NO_TITLE has to be requested before content is set, so it precedes
        // super.onCreateView and the text setup.
        dialog.requestWindowFeature(1);
        super.onCreateView(layoutInflater, viewGroup, bundle);
        getBinding().textMessage.setText(CommonExtensionsKt.toHtml(description));
        // The dialog cannot be dismissed by the back key or by outside touches.
        setCancelable(false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Gravity is BOTTOM|END; the x and y values below, both 12sdp, then act as offsets from
        // that corner.
        window.setGravity(8388693);
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.getAttributes().x = (int) getResources().getDimension(com.intuit.sdp.R.dimen._12sdp);
        Dialog dialog3 = getDialog();
        Intrinsics.checkNotNull(dialog3);
        Window window3 = dialog3.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.getAttributes().y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._12sdp);
        Dialog dialog4 = getDialog();
        Intrinsics.checkNotNull(dialog4);
        Window window4 = dialog4.getWindow();
        Intrinsics.checkNotNull(window4);
        // The window gets a transparent background, a wrap-content size, and FLAG_NOT_FOCUSABLE,
        // so the toast never takes key focus from the window beneath it.
        window4.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog5 = getDialog();
        Intrinsics.checkNotNull(dialog5);
        Window window5 = dialog5.getWindow();
        Intrinsics.checkNotNull(window5);
        window5.setLayout(-2, -2);
        Dialog dialog6 = getDialog();
        Intrinsics.checkNotNull(dialog6);
        Window window6 = dialog6.getWindow();
        Intrinsics.checkNotNull(window6);
        window6.setFlags(8, 8);
    }

    @Override 
    public int getLayoutView() {
        return R.layout.toast_coming_soon;
    }

    @Override 
    public boolean resetAutoHide() {
        return false;
    }

    @Override 
    public int getNotificationStyle() {
        return 2;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Factory() {
        }

        /**
         * Stores the message under "desc" and the timeout under "timeout"; the message must be
         * non-null.
         */
        public final ComingSoonToastDialog newInstance(String message, int i) {
            Intrinsics.checkNotNullParameter(message, "message");
            ComingSoonToastDialog comingSoonToastDialog = new ComingSoonToastDialog();
            Bundle bundle = new Bundle();
            bundle.putString("desc", message);
            bundle.putInt("timeout", i);
            comingSoonToastDialog.setArguments(bundle);
            return comingSoonToastDialog;
        }
    }
}
