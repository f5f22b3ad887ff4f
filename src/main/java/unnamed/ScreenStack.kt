package unnamed

import android.os.Bundle
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * A stack of ScreenPair entries. The pop variants that take referModel and bundle report their
 * outcome as a Boolean.
 */
interface ScreenStack {
    fun push(screen: ScreenPair)
    fun pop(): ScreenPair?
    fun getCurrent(): ScreenPair?
    fun popWithTag(tag: String, referModel: ScreenReferModel? = null, bundle: Bundle? = null,): Boolean
    fun popWithTagV2(tag: String, referModel: ScreenReferModel? = null, bundle: Bundle? = null): Boolean
    fun popToRoot(referModel: ScreenReferModel? = null, bundle: Bundle? = null,): Boolean
    fun pop(number: Int, referModel: ScreenReferModel? = null, bundle: Bundle? = null,): Boolean
    fun checkExist(tag: String): Boolean
    fun findByTag(tag: String): ScreenPair?
    fun size(): Int
    fun commit(screen: ScreenPair)
    fun commitLast()
}
