package unnamed

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models (NextVideoViewModel, BasePresenter2): an androidx ViewModel, so
 * viewModelScope is at hand.
 */
abstract class BaseViewModel : ViewModel()
