/*
 * Callbacks for when the pointer starts and stops hovering over an item of a MenuBuilder.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItem item);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);
}
