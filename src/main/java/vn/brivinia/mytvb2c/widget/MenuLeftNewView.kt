/*
 * Wraps the menu layout in a FrameLayout and exposes its view binding, through which callers reach
 * the menu's child views.
 */
package vn.brivinia.mytvb2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.MenuLeftNewViewBinding

/**
 * The collapsible left menu of the home and VOD pages: the main list (fixed entries and the
 * services), the settings list under it, the logo, and the submenu of a VOD service.
 * LeftMenuController drives it.
 */
class MenuLeftNewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children join this FrameLayout before the
     * constructor returns.
     */
    val binding: MenuLeftNewViewBinding =
        MenuLeftNewViewBinding.inflate(LayoutInflater.from(context), this)
}
