/*
 * Subclass of the navigation library's NavController whose four overrides only forward to the
 * superclass. Each is marked final, so no further subclass can change how the lifecycle owner, the
 * back-press dispatcher, back handling and the view-model store are wired.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;

public class BackAwareNavController extends NavController {

    public BackAwareNavController(Context context) {
        super(context);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }

    @Override
    public final void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        super.setOnBackPressedDispatcher(dispatcher);
    }

    @Override
    public final void enableOnBackPressed(boolean enable) {
        super.enableOnBackPressed(enable);
    }

    @Override
    public final void setViewModelStore(ViewModelStore viewModelStore) {
        super.setViewModelStore(viewModelStore);
    }


}
