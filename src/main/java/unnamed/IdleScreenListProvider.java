/*
 * Presenter contract whose single extra call asks for the idle screen list.
 */
package unnamed;

public interface IdleScreenListProvider extends BasePresenter {
    void getIdleScreenList();
}
