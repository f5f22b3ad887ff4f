package unnamed

/**
 * Event posted on the EventBus by postEvent: its key and up to three extra values, passed through
 * unchanged.
 */
data class EventData(
    val eventKey: AppEventHub,
    val objEx1: Any?,
    val objEx2: Any?,
    val objEx3: Any?
)
