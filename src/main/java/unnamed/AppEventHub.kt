package unnamed

/**
 * Key of an app event posted on the EventBus through post/postEvent (EventBusKt); the receiver
 * tells events apart by this key.
 */
enum class AppEventHub
