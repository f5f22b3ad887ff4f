/*
 * Static helper that adds one Transition to a TransitionSet through addTransition, after checking
 * that neither the set nor the transition is null.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransitionSetKt {
    /**
     * TransitionSet "+=" operator support.
     */
    public static final void plusAssign(TransitionSet transitionSet, Transition transition) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(transition, "transition");
        transitionSet.addTransition(transition);
    }
}
