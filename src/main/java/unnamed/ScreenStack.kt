package unnamed

import android.os.Bundle
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * A stack of ScreenEntry entries. The pop variants that take referModel and bundle report their
 * outcome as a Boolean.
 */
interface ScreenStack {
    fun push(screen: ScreenEntry)
    fun pop(): ScreenEntry?
    fun getCurrent(): ScreenEntry?
    fun popWithTag(tag: String, referModel: ScreenReferModel? = null, bundle: Bundle? = null,): Boolean
    fun popWithTagV2(tag: String, referModel: ScreenReferModel? = null, bundle: Bundle? = null): Boolean
    fun popToRoot(referModel: ScreenReferModel? = null, bundle: Bundle? = null,): Boolean
    fun pop(number: Int, referModel: ScreenReferModel? = null, bundle: Bundle? = null,): Boolean
    fun checkExist(tag: String): Boolean
    fun findByTag(tag: String): ScreenEntry?
    fun size(): Int
    fun commit(screen: ScreenEntry)
    fun commitLast()
}
