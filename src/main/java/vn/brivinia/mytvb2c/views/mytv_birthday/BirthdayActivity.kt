package vn.brivinia.mytvb2c.views.mytv_birthday

import vn.brivinia.mytvb2c.base.BaseActivity

/**
 * The birthday event screen ServiceNavigator opens for result 1324 and the birthday fragments run
 * in; its content is not in the sources.
 */
class BirthdayActivity : BaseActivity()
