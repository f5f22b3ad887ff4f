/*
 * The list is held in memory only, so it starts empty again each time the process starts.
 */
package unnamed

/**
 * Content type ids whose play guide (user manual) was already shown while playing in this run of the app;
 * the players show it once per type.
 */
object UserManualTracker {
    val trackingTypeIdShowUserManualWhenPlay = ArrayList<String>()
}
