/*
 * Calls onSuccess after timeoutMillis in viewModelScope, which drops the pending call if the view
 * model is cleared first.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NextVideoViewModel : BaseViewModel() {

    fun timeoutNextVideo(timeoutMillis: Long, onSuccess: () -> Unit) {
        viewModelScope.launch {
            delay(timeoutMillis)
            onSuccess()
        }
    }

}
