package unnamed

/** The terms of use tab of the settings screen (SettingAppFragment); its content is not in the sources. */
class TermsOfUseFragment : BaseReloadFragment<Any>()
