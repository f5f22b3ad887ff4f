package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Keeps one wrapper per menu item; both caches are created only when first needed.
 */
public abstract class MenuWrapper {
    public final Context context;
    public IndexedMap menuItemCache;
    public IndexedMap subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Returns the cached wrapper for a {@link CompatMenuItem}, creating it on first use.
     * Any other {@link MenuItem} is returned as is.
     *
     * @param menuItem the {@code MenuItem} to wrap.
     * @return the wrapped {@code MenuItem}.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new IndexedMap();
            }

            // Keyed by the item itself, so repeated calls return the same wrapper instance.
            MenuItem wrappedItem = (MenuItem) this.menuItemCache.get(supportMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new CompatMenuItemWrapper(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, wrappedItem);
            }
            return wrappedItem;
        } else {
            return menuItem;
        }
    }

    /**
     * Returns the given {@link SubMenu} unchanged.
     *
     * @param subMenu the {@code SubMenu}.
     * @return the same {@code SubMenu}.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    /**
     * Call to let the wrapper know to clear its cache.
     */
    public final void clearCaches() {
        if (this.menuItemCache != null) {
            // The maps are emptied but kept for reuse.
            this.menuItemCache.clear();
        }
        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }
    }

    /**
     * Removes from the wrapper's cache all wrapped items with the given groupId.
     *
     * @param groupId the groupId of the items to remove.
     */
    public final void removeByGroupId(int groupId) {
        // Nothing has been wrapped yet, so there is nothing to remove.
        if (this.menuItemCache == null) {
            return;
        }

        int i = 0;
        while (i < this.menuItemCache.size()) {
            // Keys are always CompatMenuItem, since wrapMenuItem inserts only those.
            if (((CompatMenuItem) this.menuItemCache.keyAt(i)).getGroupId() == groupId) {
                this.menuItemCache.removeAt(i);
                // removeAt shifts later entries down by one, so the same index is checked again
                // after the increment.
                i--;
            }
            i++;
        }
    }

    /**
     * Removes from the wrapper's cache the first wrapped item with the given item id.
     *
     * @param id the id used for the element to be removed on this MenuWrapper
     *           instance.
     */
    public final void removeById(int id) {
        if (this.menuItemCache == null) {
            return;
        }
        for (int i = 0; i < this.menuItemCache.size(); i++) {
            // Stops at the first match; later entries with the same id stay cached.
            if (((CompatMenuItem) this.menuItemCache.keyAt(i)).getItemId() == id) {
                this.menuItemCache.removeAt(i);
                return;
            }
        }
    }
}
