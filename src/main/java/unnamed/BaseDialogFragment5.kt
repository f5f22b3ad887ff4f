package unnamed

/**
 * Base of the message, error, selection and survey dialogs, logged as screens.
 */
abstract class BaseDialogFragment5 : LogDialogFragment()
