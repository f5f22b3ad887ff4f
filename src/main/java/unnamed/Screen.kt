package unnamed

/**
 * Marks a String parameter that holds a screen name (a LogScreen name), as the notification
 * dialogs take for the screen they open over.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Screen
