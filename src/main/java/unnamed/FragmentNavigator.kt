/*
 * Keeps its own stack of fragments alongside replace transactions on the provider's container.
 * Showing a fragment replaces the container content and pushes that fragment. Popping discards
 * entries and re-shows the target, which showFragment pushes back, so the shown fragment ends on
 * top of the stack.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Stack
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.model.ScreenReferModel

internal class FragmentNavigator(private val provider: FragmentProvider) {
    private val backStack = Stack<Fragment>()

    fun showFragment(fragment: Fragment, screenReferModel: ScreenReferModel? = null, args: Bundle?, animation: Boolean = true) {
        val fm = provider.mFragmentManager
        if (animation) fm.beginTransaction().setCustomAnimations(R.anim.enter_from_left, 0, 0, R.anim.exit_to_right).replace(provider.frameId, fragment).commitAllowingStateLoss()
        else fm.beginTransaction().replace(provider.frameId, fragment).commitAllowingStateLoss()
        backStack.push(fragment)
    }

    fun popFragment(until: Int, screenReferModel: ScreenReferModel? = null, keepRoot: Boolean = false, args: Bundle? = null, animation: Boolean = true): Boolean {
        // Popping needs until + 1 entries, so this guard rejects until >= size unless popping to
        // root.
        if (until != Int.MAX_VALUE && until >= backStack.size) return false
        if (backStack.size == 1) return false
        // With keepRoot, two entries mean the root and one screen above it, so nothing may be
        // popped.
        if (backStack.size == 2 && keepRoot) return false
        if (until == Int.MAX_VALUE) return popToRootFragment()
        var i = until
        while (i > 0) {
            backStack.pop()
            i--
        }
        // Example: with stack [A, B, C, D] and until = 1, D is popped, then C is popped and shown,
        // leaving [A, B, C].
        val fragment = backStack.pop()
        showFragment(fragment, screenReferModel, args, animation)
        return true
    }

    fun popToRootFragment(args: Bundle? = null): Boolean {
        if (backStack.isEmpty()) return false
        if (backStack.size == 1) return true
        // The stack is cleared and the root re-shown, which pushes it back and leaves exactly one
        // entry.
        val root = backStack[0]
        backStack.clear()
        showFragment(root, args = args)
        return true
    }

    interface FragmentProvider {
        val mFragmentManager: FragmentManager
        @get:IdRes
        val frameId: Int
    }
}
