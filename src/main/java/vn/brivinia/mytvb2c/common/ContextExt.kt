/*
 * Walks down the chain of ContextWrapper base contexts until it meets a BaseActivity. The walk
 * stops with null at the first context that is not a wrapper.
 */
package vn.brivinia.mytvb2c.common

import android.content.Context
import android.content.ContextWrapper
import vn.brivinia.mytvb2c.base.BaseActivity

/** The BaseActivity this context belongs to (unwrapping ContextWrappers), or null when there is none. */
fun Context.castToBaseActivity(): BaseActivity? {
    var ctx: Context? = this
    while (ctx is ContextWrapper) {
        if (ctx is BaseActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
