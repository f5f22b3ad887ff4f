/*
 * Builds a SpecialEffectsController for the given fragment container view group.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

public interface ViewControllerFactory {
    SpecialEffectsController createController(ViewGroup container);
}
