/*
 * A thin wrapper whose every method forwards to the held fragment. The tag, the stack decision,
 * the screen refer and the metadata therefore all live in the fragment and change with it.
 */
package unnamed

import android.os.Bundle
import vn.brivinia.mytvb2c.model.ScreenReferModel

/**
 * One screen on a ScreenStack: the fragment shown for it; its tag and stack behaviour come from
 * the fragment.
 */
class ScreenEntry(val mFragment: BaseFragment) {
    fun getTagName(): String = mFragment.getTagName()

    fun shouldSaveInStack(): Boolean = mFragment.shouldSaveInStack()

    fun updateScreenRefer(screenReferModel: ScreenReferModel?) = mFragment.updateScreenRefer(screenReferModel)

    fun updateMetaData(metaData: Bundle?) = mFragment.updateMetaData(metaData)
}
