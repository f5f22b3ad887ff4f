/*
 * Posts EventData, built from an AppEventHub key and up to three optional payloads, on
 * greenrobot's default EventBus, and registers or unregisters activities and views as its
 * subscribers.
 */
package unnamed

import android.app.Activity
import android.view.View
import org.greenrobot.eventbus.EventBus

fun AppEventHub.post(objEx1: Any? = null, objEx2: Any? = null, objEx3: Any? = null){
    postEvent(this, objEx1, objEx2, objEx3)
}

fun postEvent(eventKey: AppEventHub, objEx1: Any?, objEx2: Any?, objEx3: Any?) {
    val event = EventData(eventKey, objEx1, objEx2, objEx3)
    EventBus.getDefault().post(event)
}

/**
 * Each register needs a matching unregister, or the default bus keeps a reference to this
 * subscriber.
 */
fun Activity.registerEventBus() {
    EventBus.getDefault().register(this)
}

fun Activity.unregisterEventBus() {
    EventBus.getDefault().unregister(this)
}

fun View.registerEventBus() {
    EventBus.getDefault().register(this)
}

fun View.unregisterEventBus() {
    EventBus.getDefault().unregister(this)
}
