/*
 * Shows a dialog with a payment QR code over a background image, both taken from a VNPTPayQrModel
 * passed in the fragment arguments. newInstance stores the model under "data", onCreate reads it
 * back into qrModel, and onCreateView inflates the binding once and hands it to bindView. bindView
 * loads the background through Glide into the container, decodes the Base64 QR string into a
 * bitmap for qrImage and makes a tap on the container dismiss the dialog. Order matters: bindView
 * reads qrModel, so onCreate must have run first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.base.BaseActivity;
import vn.brivinia.mytvb2c.model.VNPTPayQrModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayQrDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public FragmentDialogVnptpayQrCodeBinding binding;
    public ErrorDialogFragment loadingDialog;
    public TwoButtonDialog errorDialog;
    public VNPTPayQrModel qrModel;

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the marker is ignored and may be null, as in
         * the Companion field above.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The model must not be null; it is stored as a Parcelable under "data", the key onCreate
         * reads back, so the two keys must stay the same.
         */
        public final PayQrDialogFragment newInstance(VNPTPayQrModel vNPTPayQrModel) {
            Intrinsics.checkNotNullParameter(vNPTPayQrModel, "data");
            PayQrDialogFragment payQrDialogFragment = new PayQrDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", vNPTPayQrModel);
            payQrDialogFragment.setArguments(bundle);
            return payQrDialogFragment;
        }

        public Companion() {
        }
    }

    /**
     * Static target of the container click listener; the view argument is unused and the given
     * fragment is dismissed.
     */
    public static final void dismissFromClick(PayQrDialogFragment payQrDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(payQrDialogFragment, "this$0");
        payQrDialogFragment.dismiss();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_dialog_vnptpay_qr_code;
    }

    /**
     * The views are wired in bindView, when onCreateView inflates the binding; nothing is left to
     * set up here.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs before onCreateView, so qrModel is set by the time bindView reads it.
        this.qrModel = (VNPTPayQrModel) CommonExtensionsKt.getParcelableByKey(this, "data");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is cached: when the view is created again the same binding is returned and
        // bindView does not run a second time, so the Glide load and click listener are set up
        // only once.
        if (this.binding == null) {
            FragmentDialogVnptpayQrCodeBinding inflate = (FragmentDialogVnptpayQrCodeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_dialog_vnptpay_qr_code, viewGroup, false);
            this.binding = inflate;
            Intrinsics.checkNotNull(inflate);
            bindView(inflate);
        }
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        AppDialogFragment errorDialogFragment = this.loadingDialog;
        if (errorDialogFragment != null) {
            errorDialogFragment.getDialog();
        }
        AppDialogFragment twoButtonDialog = this.errorDialog;
        if (twoButtonDialog != null) {
            twoButtonDialog.getDialog();
        }
        activity().dismissLoadingView();
        super.onDestroyView();
    }

    public final void show(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        // The simple class name serves as the fragment tag.
        show(baseActivity.getSupportFragmentManager(), PayQrDialogFragment.class.getSimpleName());
    }

    public final Bitmap decodeBitmap(String str) {
        // Flag 0 is Base64.DEFAULT. If the bytes are not a decodable image, decodeByteArray
        // returns null and the check below throws rather than returning null.
        byte[] decode = Base64.decode(str, 0);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(decodedS\u2026g, 0, decodedString.size)");
        return decodeByteArray;
    }

    public final void bindView(FragmentDialogVnptpayQrCodeBinding qrBinding) {
        RequestManager requestManager = Glide.with(this);
        VNPTPayQrModel model = this.qrModel;
        // With no model, null is passed to Glide. The target sets the loaded drawable as the
        // container background and, when cleared, puts back the placeholder, which may be null.
        requestManager.load(model != null ? model.getBg() : null).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                Intrinsics.checkNotNullParameter(drawable, "resource");
                qrBinding.container.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                qrBinding.container.setBackground(placeholder);
            }
        });

        AppCompatImageView appCompatImageView = qrBinding.qrImage;
        VNPTPayQrModel vNPTPayQrModel = this.qrModel;
        // With no model, null is passed to decodeBitmap.
        appCompatImageView.setImageBitmap(decodeBitmap(vNPTPayQrModel != null ? vNPTPayQrModel.getImageQrCode() : null));
        PayQrDialogFragment fragment = this;
        // Tapping the container closes the dialog.
        qrBinding.container.setOnClickListener(view -> dismissFromClick(fragment, view));
    }

}
