/*
 * Shows one package's details in a dialog sized to part of the screen. The package travels in the
 * fragment arguments under "packages_info". setupViews reads it back, binds it and the dialog to
 * the layout, makes the name text scrollable and loads the popup banner image into the logo view.
 */
package unnamed;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.bumptech.glide.Glide;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.PackagesInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogData extends BaseDialogFragment {
    public static final Companion COMPANION = new Companion(null);
    public PackagesInfo packagesInfo;

    @Override
    public int layoutId() {
        return R.layout.dialog_package_detail;
    }

    @Override
    public float setWidthDialog() {
        // The dialog is 40% of the screen width in pixels, so a 1920 px wide screen gives 768 px.
        return getResources().getDisplayMetrics().widthPixels * 0.4f;
    }

    /** Used by the framework when it makes the dialog again; the package comes back from the arguments. */
    public DialogData() {
    }

    public DialogData(PackagesInfo packagesInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("packages_info", packagesInfo);
        setArguments(bundle);
    }

    @Override
    public void setupViews() {
        // Reading from the arguments rather than a field set in the constructor keeps the package
        // when the framework recreates the dialog through the no-argument constructor.
        packagesInfo = (PackagesInfo) requireArguments().getSerializable("packages_info");
        ((PackageDialogBinding) getBinding()).setDialog(this);
        ((PackageDialogBinding) getBinding()).setData(packagesInfo);
        ((PackageDialogBinding) getBinding()).nameText.setMovementMethod(new ScrollingMovementMethod());
        // The arguments must have been set by the one-argument constructor: requireArguments
        // throws when there are none, and a missing key leaves packagesInfo null at this call.
        Glide.with(requireContext()).load(packagesInfo.getImageBannerPopup()).into(((PackageDialogBinding) getBinding()).logoImage);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
