/*
 * Plays one ValueAnimator per matching view state. setState picks the first registered entry whose
 * state set matches, cancels the running animator when the match changes, and starts the new
 * entry's animator. A single end listener shared by all animators clears runningAnimator when the
 * tracked animator finishes, and jumpToCurrentState ends it at once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimatorController {
    public final ArrayList<StateEntry> states = new ArrayList<>();
    public StateEntry currentState = null;
    public ValueAnimator runningAnimator = null;
    public final Animator.AnimatorListener endListener =
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The identity check keeps an older animator that ends late from clearing the
                    // reference to a newer one.
                    if (runningAnimator == animator) {
                        runningAnimator = null;
                    }
                }
            };

    /**
     * Entries are scanned in the order they were added and the first match wins, so the order of
     * addState calls decides which animator plays.
     */
    public void addState(int[] specs, ValueAnimator animator) {
        final StateEntry entry = new StateEntry(specs, animator);
        animator.addListener(endListener);
        states.add(entry);
    }

    public void setState(int[] stateSpecs) {
        StateEntry match = null;
        int count = states.size();
        for (int i = 0; i < count; i++) {
            StateEntry entry = states.get(i);
            if (StateSet.stateSetMatches(entry.stateSet, stateSpecs)) {
                match = entry;
                break;
            }
        }
        // Finding the same entry, or still finding none, leaves the running animation untouched.
        if (match == currentState) {
            return;
        }
        if (currentState != null) {
            cancelCurrentAnimator();
        }
        currentState = match;
        // With no match the previous animator is cancelled and nothing starts, so properties stay
        // where the cancel left them.
        if (match != null) {
            startAnimator(match);
        }
    }

    public void jumpToCurrentState() {
        if (runningAnimator != null) {
            // end() jumps to the final values. The end listener also nulls the field, and setting
            // it here covers the same case.
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    public final void startAnimator(StateEntry entry) {
        runningAnimator = entry.animator;
        runningAnimator.start();
    }

    public final void cancelCurrentAnimator() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public static class StateEntry {
        public final int[] stateSet;
        public final ValueAnimator animator;

        public StateEntry(int[] stateSet, ValueAnimator animator) {
            this.stateSet = stateSet;
            this.animator = animator;
        }
    }
}
