/*
 * ViewModel that maps back-stack entry UUIDs to their own ViewModelStore, creating each store on
 * first request. getInstance asks a ViewModelProvider over the given store using FACTORY, so one
 * store yields the same instance on each call. Stores are cleared singly by clearViewModelStore or
 * all together in onCleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public class NavControllerViewModel extends ViewModel {
    /**
     * Ignores the requested class and builds a NavControllerViewModel; the extras overload
     * delegates to ViewModelFactoryDefaults.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelFactoryDefaults.create(this, modelClass, extras);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new NavControllerViewModel();
        }
    };

    public final HashMap<UUID, ViewModelStore> viewModelStores = new HashMap<>();

    public static NavControllerViewModel getInstance(ViewModelStore viewModelStore) {
        return new ViewModelProvider(viewModelStore, FACTORY).get(NavControllerViewModel.class);
    }

    @Override
    public void onCleared() {
        // Each child store is cleared before the map is emptied, so ViewModels held for entries
        // are cleared too.
        for (ViewModelStore store : viewModelStores.values()) {
            store.clear();
        }
        viewModelStores.clear();
    }

    /**
     * Repeated calls with one id return the same store; an unknown id gets a new empty store.
     */
    public ViewModelStore getViewModelStore(UUID backStackEntryId) {
        ViewModelStore viewModelStore = viewModelStores.get(backStackEntryId);
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
            viewModelStores.put(backStackEntryId, viewModelStore);
        }
        return viewModelStore;
    }

    /**
     * Unknown ids are ignored.
     */
    public void clearViewModelStore(UUID backStackEntryId) {
        ViewModelStore viewModelStore = viewModelStores.remove(backStackEntryId);
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        for (Iterator<UUID> stores = viewModelStores.keySet().iterator(); stores.hasNext(); ) {
            sb.append(stores.next());
            if (stores.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
