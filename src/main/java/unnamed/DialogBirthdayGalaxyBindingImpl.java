/*
 * Finds the galaxy reward dialog's six views by id and hands them to DialogBirthdayGalaxyBinding.
 * Every rebind hook is empty, so nothing is ever written to these views here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.brivinia.mytvb2c.R;

/** Binding of dialog_get_galaxy_play_reward (BirthdayGalaxyDialog); it holds no expressions. */
public class DialogBirthdayGalaxyBindingImpl extends DialogBirthdayGalaxyBinding {

    public DialogBirthdayGalaxyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The ids do not follow the field names: divider_line becomes divider, txt_note becomes
        // rewardNote and txt_title becomes txtCongratulation. A renamed id must be changed here
        // too.
        super(bindingComponent, root, 0, root.findViewById(R.id.divider_line), root.findViewById(R.id.ic_next),
                root.findViewById(R.id.ic_pre), root.findViewById(R.id.txt_note), root.findViewById(R.id.rv_galaxy_reward),
                root.findViewById(R.id.txt_title));
        // Clears the tag the inflated layout left on root, before setRootTag stores this binding
        // there.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setDialog(BirthdayGalaxyDialog value) {
        // Only stored, with no rebind requested, since there is nothing bound to refresh.
        mDialog = value;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
