/*
 * Picks among child drawables by matching view states against state sets stored in a shared
 * constant state, and leaves the matching step itself to onStateChange in subclasses. The state
 * object keeps a stateSets array parallel to its children, indexed by child position, and grows it
 * whenever the child arrays grow. applyTheme runs state matching again so themed children are
 * chosen anew, and mutate forwards to the state's mutate only on the first successful call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

public abstract class ThemedStateListDrawable extends DrawableContainerCompat {
    public ThemedStateListDrawable.ThemedStateListState drawableContainerState;
    public boolean mutated;

    public ThemedStateListDrawable(ThemedStateListDrawable.ThemedStateListState ds) {
        if (ds != null) {
            this.setConstantState(ds);
        }
    }

    @Override public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        onStateChange(getState());
    }

    @Override public void setConstantState(DrawableContainerCompat.DrawableContainerState ds) {
        super.setConstantState(ds);
        // A state of any other type is still passed to the container but is not kept here, so
        // drawableContainerState keeps its earlier value.
        if (ds instanceof ThemedStateListDrawable.ThemedStateListState) {
            this.drawableContainerState = (ThemedStateListDrawable.ThemedStateListState)ds;
        }
    }

    // Builds a state set from the item's attributes: true states stay positive, false ones are negated.
    public int[] extractStateFromAttributes(AttributeSet attrs) {
        // Example: state_pressed true, state_enabled false and a drawable attribute give [pressed,
        // -enabled], and the array is trimmed to those two written entries.
        final int NUM_ATTRS = attrs.getAttributeCount();
        int[] states = new int[NUM_ATTRS];
        int i = 0;

        for (int j = 0; j < NUM_ATTRS; ++j) {
            final int stateResId = attrs.getAttributeNameResource(j);
            switch (stateResId) {
                case 0:
                    break;
                case android.R.attr.drawable:
                case android.R.attr.id:
                    // Ignore attributes from StateListDrawable and StateListDrawableItem.
                    break;
                default:
                    states[i++] = attrs.getAttributeBooleanValue(j, false)
                            ? stateResId : -stateResId;
            }
        }

        return StateSet.trimStateSet(states, i);
    }

    @Override public abstract boolean onStateChange(int[] stateSet);

    @Override public Drawable mutate() {
        // The mutated flag makes this a one-time step; if super.mutate returns a different object,
        // the state is left alone.
        if (!this.mutated && super.mutate() == this) {
            this.drawableContainerState.mutate();
            this.mutated = true;
        }
        return this;
    }

    public abstract static class ThemedStateListState extends DrawableContainerCompat.DrawableContainerState {

        public int[][] stateSets;

        public ThemedStateListState(ThemedStateListDrawable.ThemedStateListState orig, ThemedStateListDrawable owner,
                                 Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                // A state built from an existing one shares its stateSets array instead of copying
                // it.
                this.stateSets = orig.stateSets;
            } else {
                this.stateSets = new int[getCapacity()][];
            }
        }

        @Override public void growArray(int oldSize, int newSize) {
            super.growArray(oldSize, newSize);
            int[][] newStateSets = new int[newSize][];
            // Existing entries are copied over, so growing keeps each child's state set at its
            // position.
            System.arraycopy(this.stateSets, 0, newStateSets, 0, oldSize);
            this.stateSets = newStateSets;
        }

        public int addStateDrawable(int[] stateSet, Drawable drawable) {
            int pos = addChild(drawable);
            // Requires stateSets to be at least as long as the child capacity, which growArray
            // keeps in step.
            this.stateSets[pos] = stateSet;
            return pos;
        }

        public int indexOfStateSet(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            final int count = getChildCount();
            // Returns the first entry that matches, so entries added earlier take priority; -1
            // means no entry matched.
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override public abstract void mutate();
    }
}
