package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Builder for the view model component. */
public interface ViewModelComponentBuilder {
  /**
   * Sets the view model lifecycle.
   */
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

  /**
   * Sets the saved state handle.
   */
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

  /**
   * Creates a new instance of the {@link ViewModelComponent}.
   */
  public ViewModelComponent build();
}
