package vn.brivinia.mytvb2c.views.fimplus.activity

import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The Galaxy Play (FimPlus) service screen LeftMenuController opens for result 1319; its content
 * is not in the sources.
 */
class FimPlusSplashActivity : BaseActivity()
