/*
 * Looks up the left menu's views once after inflation and keeps them as final fields. The menu
 * view then reaches its groups and lists without repeated findViewById calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * View binding for view_menu_left_new (merged into MenuLeftNewView): the main menu group with its
 * logo, main list and settings list, and the submenu group with its list.
 */
public final class MenuLeftNewViewBinding {
    public final View rootView;
    public final FrameLayout groupMainMenu;
    public final CustomImageView logo;
    public final CustomVerticalGridView mainMenuList;
    public final CustomVerticalGridView settingsList;
    public final FrameLayout groupSubmenu;
    public final CustomVerticalGridView submenuList;

    /**
     * An id missing from the layout leaves its field null rather than failing here.
     */
    private MenuLeftNewViewBinding(View rootView) {
        this.rootView = rootView;
        this.groupMainMenu = rootView.findViewById(R.id.group_main_menu);
        this.logo = rootView.findViewById(R.id.menu_logo_mytv);
        this.mainMenuList = rootView.findViewById(R.id.rv_menu);
        this.settingsList = rootView.findViewById(R.id.rv_menu2);
        this.groupSubmenu = rootView.findViewById(R.id.group_submenu);
        this.submenuList = rootView.findViewById(R.id.rv_submenu);
    }

    public static MenuLeftNewViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated straight into parent, and parent itself becomes rootView. A merge
        // layout has to be bound this way, because its children have no root of their own.
        inflater.inflate(R.layout.view_menu_left_new, parent, true);
        return new MenuLeftNewViewBinding(parent);
    }
}
