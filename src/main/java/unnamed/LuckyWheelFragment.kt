package unnamed

/**
 * The lucky wheel service screen ServiceNavigator opens (NotificationHelper keeps notifications
 * off it); its content is not in the sources.
 */
class LuckyWheelFragment : BaseLogFragment()
