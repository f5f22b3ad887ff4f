package vn.brivinia.mytvb2c.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.BaseFragment
import unnamed.FragmentHelper
import unnamed.SupportFragmentManager

abstract class SimpleBaseActivity : FragmentActivity(), FragmentHelper.Host {

    /**
     * Zero until a subclass assigns the container id used by fragmentHelper.
     */
    override var frameId:Int = 0
    override val mFragmentManager: SupportFragmentManager
        get() = supportFragmentManager

    lateinit var fragmentHelper: FragmentHelper<BaseFragment>

    /**
     * fragmentHelper is created after super.onCreate, so subclasses must not touch it before
     * calling super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentHelper = FragmentHelper(this)
    }
}
