/*
 * Tracks the screens shown inside one host frame as a list whose last entry is the visible screen,
 * and mirrors every change in a fragment transaction. push hides the top and adds the new
 * fragment. pop removes entries from the end and shows whatever becomes the top, and popWithTag
 * and popToRoot are built on pop. Transactions are committed with state loss allowed, so
 * committing after the host has saved its state does not throw.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * The in-activity screen stack: each screen is a fragment added to the host's frame and the
 * one below it is hidden (kept alive); popping removes screens and shows the new top again.
 */
class FragmentHelper<T : BaseFragment>(private val host: Host) {

    interface Host {
        /** Id of the view the screens are added to. */
        var frameId: Int
        val mFragmentManager: FragmentManager
    }

    class Entry<T>(val mFragment: T, val tag: String)

    private val stack = ArrayList<Entry<T>>()

    /** The screen on top, or null when none. */
    val current: Entry<T>?
        get() = stack.lastOrNull()

    val size: Int
        get() = stack.size

    /** Adds [fragment] on top of the stack under [tag], hiding the current top. */
    fun push(fragment: T, tag: String = fragment.getTagName()) {
        val transaction = host.mFragmentManager.beginTransaction()
        current?.let { transaction.hide(it.mFragment) }
        transaction.add(host.frameId, fragment, tag)
        transaction.commitAllowingStateLoss()
        // The entry is added right after the commit is requested, while the commit itself runs
        // later. The list can therefore be ahead of the fragment manager for a moment.
        stack.add(Entry(fragment, tag))
    }

    /** Removes up to [count] screens from the top, keeping at least the root; true if any went. */
    fun pop(count: Int): Boolean {
        // The bottom entry is never removed. With 4 screens and count 10, removable is 3; with one
        // screen or none it is at most 0 and nothing happens.
        val removable = minOf(count, stack.size - 1)
        if (removable <= 0) return false
        val transaction = host.mFragmentManager.beginTransaction()
        repeat(removable) { transaction.remove(stack.removeAt(stack.size - 1).mFragment) }
        current?.let { transaction.show(it.mFragment) }
        transaction.commitAllowingStateLoss()
        return true
    }

    /**
     * Pops back to the screen under [tag] and hands it the new screen-refer model and extras;
     * false when no such screen is in the stack.
     */
    @JvmOverloads
    fun popWithTag(tag: String, model: ScreenReferModel? = null, metaData: Bundle? = null): Boolean {
        // When tags repeat, the topmost entry with that tag is the match.
        val index = stack.indexOfLast { it.tag == tag }
        if (index < 0) return false
        // Removes everything above the match. For 5 screens with the tag at index 2, that is 5 - 1
        // - 2 = 2 screens. If the match is already on top, nothing is popped, but the top screen
        // still receives the model and extras.
        pop(stack.size - 1 - index)
        current?.mFragment?.let {
            it.updateScreenRefer(model)
            it.updateMetaData(metaData)
        }
        return true
    }

    /** Like popWithTag, without extras. */
    fun popWithTagV2(tag: String, model: ScreenReferModel?): Boolean = popWithTag(tag, model, null)

    /** Pops every screen above the root. */
    fun popToRoot() {
        pop(stack.size - 1)
    }

    fun findByTag(tag: String): T? = stack.lastOrNull { it.tag == tag }?.mFragment

    fun contains(tag: String): Boolean = stack.any { it.tag == tag }
}
