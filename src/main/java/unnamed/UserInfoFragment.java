/*
 * Shows the account from AppConfig's stored authentication response, with the username passed
 * through toMd5 before display.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.common.AppConfig;
import vn.brivinia.mytvb2c.model.AuthenResponseModel;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFragment extends BaseReloadFragment<Object> {
    public FimplusInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated once and kept, so later calls return the same root view and the
        // text is set only on first creation.
        if (this.binding == null) {
            FimplusInfoBinding inflate = (FimplusInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fimplus_info, viewGroup, false);
            this.binding = inflate;
            Intrinsics.checkNotNull(inflate);

            AppConfig companion = AppConfig.INSTANCE;
            AuthenResponseModel response = companion.getResponse();
            // Throws if AppConfig holds no authentication response, so the fragment must be
            // created after one is stored.
            Intrinsics.checkNotNull(response);
            inflate.textAccount.setText(CommonExtensionsKt.toMd5(response.getUsername()));
        }
        FimplusInfoBinding baseItemBinding2 = this.binding;
        Intrinsics.checkNotNull(baseItemBinding2);
        View root = baseItemBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }
}
