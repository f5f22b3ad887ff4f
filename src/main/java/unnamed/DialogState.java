/*
 * Dialog that switches a stored flag between the test and production tag URL. setupViews wires the
 * confirm button. On click, the first option's checked state is written to preferences, a toast
 * names the choice and the dialog closes. getTagUrl reads the same key and returns true when the
 * key was never written.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import vn.brivinia.mytvb2c.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogState extends BaseDialogFragment<DialogBinding2> {

    public static final Companion Companion = new Companion(null);

    public final Context context;

    public DialogState(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * A checked first option stores true, meaning the test URL; any other state stores false,
     * meaning production.
     */
    private void onSaveClicked(DialogBinding2 binding) {
        if (binding.optionOne.isChecked()) {
            this.putTagUrl(true);
            this.showToast("Save Tag Url Test");
        } else {
            this.putTagUrl(false);
            this.showToast("Save Tag Url Production");
        }
        this.dismiss();
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores whether the test tag url is used and logs the stored value.
     */
    public final void putTagUrl(boolean boo) {
        // The value is read back right after writing, with default true, and logged. Each call
        // builds a fresh PreferenceHelper on the dialog's context.
        new PreferenceHelper(context).putBoolean("ARG_TAG_URL_FLOWER", boo);
        Logger.INSTANCE.d(String.valueOf(new PreferenceHelper(context).getBoolean("ARG_TAG_URL_FLOWER",true)));
    }

    @Override
    public void setupViews() {
        DialogBinding2 binding = getBinding();
        // Exposes this dialog to the layout's binding variables before the click handler is
        // attached.
        binding.setDialog(this);
        binding.confirmButton.setOnClickListener(v -> {
            onSaveClicked(binding);
        });
    }

    public final boolean getTagUrl() {
        return new PreferenceHelper(context).getBoolean("ARG_TAG_URL_FLOWER", true);
    }


    @Override
    public int layoutId() {
        return R.layout.dialog_test;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
