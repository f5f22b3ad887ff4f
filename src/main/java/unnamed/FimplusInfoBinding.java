/*
 * Abstract data binding base that holds the account text view; the concrete binding supplies it
 * after mapping the layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding base of fragment_fimplus_info (UserInfoFragment): the account text (written from what
 * UserInfoFragment uses).
 */
public abstract class FimplusInfoBinding extends ViewDataBinding {
    public final CustomTextView textAccount;

    protected FimplusInfoBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView textAccount) {
        super(bindingComponent, root, localFieldCount);
        this.textAccount = textAccount;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding runtime that no variable id is accepted here.
        return false;
    }
}
