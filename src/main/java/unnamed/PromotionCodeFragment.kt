package unnamed

/** The promotion code tab of the settings screen (SettingAppFragment); its content is not in the sources. */
class PromotionCodeFragment : BaseReloadFragment<Any>()
