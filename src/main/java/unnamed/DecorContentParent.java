/*
 * Contract for a window's decor container: showing, hiding and querying the overflow menu,
 * dismissing popups, attaching a menu with its presenter callback, and setting the window callback
 * and title.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;

public interface DecorContentParent {
    boolean canShowOverflowMenu();

    void dismissPopups();

    boolean hideOverflowMenu();

    void initFeature(int i);

    boolean isOverflowMenuShowPending();

    boolean isOverflowMenuShowing();

    void setMenu(Menu menu, MenuPresenter.Callback presenterCallback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    boolean showOverflowMenu();
}
