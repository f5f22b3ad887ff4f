package unnamed

/**
 * Base of the image promotion dialog, logged as a screen.
 */
abstract class BaseDialogFragment4 : LogDialogFragment()
