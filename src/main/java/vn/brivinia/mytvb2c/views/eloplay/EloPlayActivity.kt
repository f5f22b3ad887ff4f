package vn.brivinia.mytvb2c.views.eloplay

import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The EloPlay service screen ServiceNavigator opens for result 1321; its content is not in the
 * sources.
 */
class EloPlayActivity : BaseActivity()
