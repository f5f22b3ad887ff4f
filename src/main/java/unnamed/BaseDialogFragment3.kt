package unnamed

/**
 * Base of the plain confirm and input dialogs, which log nothing themselves.
 */
abstract class BaseDialogFragment3 : AppDialogFragment()
