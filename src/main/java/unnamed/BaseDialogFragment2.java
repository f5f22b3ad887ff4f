/*
 * Base dialog fragment that builds its view from a data-binding layout and lets subclasses tune
 * the dialog through overridable hooks. onCreateView inflates layoutId() and stores the binding
 * before onViewCreated calls setupViews, so subclasses can use getBinding inside setupViews.
 * onCreateDialog applies the background drawable, removes the title and sets outside-touch
 * cancelling from isDialogCancelable. onResume sizes the window either to the full screen size
 * from ErrorCodeHelper or to setWidthDialog and setHeightDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import vn.brivinia.mytvb2c.R;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment2<VDB extends ViewDataBinding, P extends BasePresenter>
		extends BaseDialogFragment6<P> {
	public VDB binding;

	@Override
	public void show(FragmentManager manager, String tag) {
		Intrinsics.checkNotNullParameter(manager, "manager");
		// Skipped when the fragment is already added, so a repeated show call while the dialog is
		// attached does nothing.
		if (!isAdded()) {
			super.show(manager, tag);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Window window = dialog.getWindow();
		if (window!=null) {
			window.setBackgroundDrawableResource(setBackgroundDialog());
		}
		// Requested before the dialog is returned, because Android honours window features only
		// when they are requested before content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(isDialogCancelable());
		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the size is applied again each time the dialog comes back.
		if (setFullScreen()) {
			Dialog dialog = getDialog();
			if (dialog!=null) {
				Window window = dialog.getWindow();
				if (window!=null) {
					ErrorCodeHelper appUtils = ErrorCodeHelper.INSTANCE;
					Context requireContext = requireContext();
					Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
					int screenWidth = appUtils.screenWidth(requireContext);
					Context requireContext2 = requireContext();
					Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
					window.setLayout(screenWidth, appUtils.screenHeight(requireContext2));
				}
			}
		}
		else {
			Dialog dialog = getDialog();
			if (dialog!=null) {
				Window window = dialog.getWindow();
				if (window!=null) {
					// With the default hooks both values are -2.0f, which casts to -2, the value
					// of ViewGroup.LayoutParams.WRAP_CONTENT.
					window.setLayout((int) setWidthDialog(), (int) setHeightDialog());
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
		Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, layoutId(), container, false)");
		setBinding((VDB) viewDataBinding);
		return getBinding().getRoot();
	}

	public abstract int layoutId();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}

	public abstract void setupViews();

	public boolean setFullScreen() {
		return false;
	}

	public float setWidthDialog() {
		return -2.0f;
	}

	public float setHeightDialog() {
		return -2.0f;
	}

	public boolean isDialogCancelable() {
		return false;
	}

	public int setBackgroundDialog() {
		return R.drawable.bg_corner_common_white;
	}

	public final VDB getBinding() {
		VDB vdb = binding;
		if (vdb!=null) {
			return vdb;
		}
		// Reading the binding before onCreateView has run throws here, so the null return is never
		// reached.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		return null;
	}

	public final void setBinding(VDB vdb) {
		Intrinsics.checkNotNullParameter(vdb, "<set-?>");
		binding = vdb;
	}
}
