/*
 * Base activity that acts as a FragmentHelper.Host by exposing its support fragment manager and a
 * container id, and creates a FragmentHelper bound to itself in onCreate.
 */
package vn.brivinia.mytvb2c.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.BaseFragment
import unnamed.FragmentHelper
import androidx.fragment.app.FragmentManager

abstract class SimpleBaseActivity : FragmentActivity(), FragmentHelper.Host {

    override var frameId:Int = 0
    override val mFragmentManager: FragmentManager
        get() = supportFragmentManager

    lateinit var fragmentHelper: FragmentHelper<BaseFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is created only after super.onCreate, so reading the lateinit fragmentHelper before
        // onCreate throws.
        fragmentHelper = FragmentHelper(this)
    }
}
