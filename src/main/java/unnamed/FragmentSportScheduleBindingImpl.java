/*
 * Builds the sport schedule binding by finding each view with findViewById and passing them to the
 * superclass. The loading view and the search view are wrapped by their own bind methods first.
 * With no expressions, every data binding hook does nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.databinding.FragmentSportScheduleBinding;

/** Binding of fragment_sport_schedule (SportScheduleFragment); it holds no expressions. */
public class FragmentSportScheduleBindingImpl extends FragmentSportScheduleBinding {

    public FragmentSportScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The arguments are positional and must follow the superclass constructor's parameter
        // order. A missing id gives null from findViewById, and for the two wrapped views that
        // null is handed to their bind methods.
        super(bindingComponent, root, 0, root.findViewById(R.id.cate_name_simple), root.findViewById(R.id.label_group),
                root.findViewById(R.id.layout_header_ranking), root.findViewById(R.id.layout_sub_cate),
                LayoutLoadingCircleProgressBinding.bind(root.findViewById(R.id.loading_progress)), root.findViewById(R.id.logo),
                root.findViewById(R.id.recycler), root.findViewById(R.id.recycler_cate), root.findViewById(R.id.recycler_ranking),
                HeaderSectionView.bind(root.findViewById(R.id.search_view)), root.findViewById(R.id.subcate_rankings),
                root.findViewById(R.id.subcate_schedule), root.findViewById(R.id.text_error));
        // setRootTag lets the binding be found again from the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, and invalidateAll requests nothing, so no rebind is ever scheduled for
        // this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
