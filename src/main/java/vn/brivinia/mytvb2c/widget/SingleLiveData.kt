/*
 * Wraps each observer so that it fires only while a setValue has raised the pending flag, and
 * clears the flag on delivery, so a value replayed when an observer resubscribes is dropped.
 */
package vn.brivinia.mytvb2c.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose each set value reaches an observer once (ParentLockViewModel's password): a value
 * seen already is not delivered again when the observer comes back.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue dispatches to observers, so the wrapped observers find it
        // set.
        pending.set(true)
        super.setValue(value)
    }
}
