/*
 * Gives access to the ViewModelStore that the implementer keeps.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
