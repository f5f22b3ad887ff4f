package unnamed

/** The "setting" tab of the settings screen (SettingAppFragment); its content is not in the sources. */
class SettingFragment : BaseReloadFragment<Any>()
