/*
 * Settles one decision per operation, even when several threads call perform at once. The field
 * starts at NO_DECISION. perform calls prepare only while no decision is stored, and decide
 * installs the proposal by compare-and-set. complete then runs with whichever value won, so racing
 * threads all complete with the same decision, though prepare may run in more than one of them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Decision extends OperationDescriptor {
    public static final AtomicReferenceFieldUpdater updater =
            AtomicReferenceFieldUpdater.newUpdater(Decision.class, Object.class, "_consensus$volatile");

    // Looked up by name through the updater above.
    private volatile Object _consensus$volatile;

    public Decision() {
        this._consensus$volatile = DecisionConstants.NO_DECISION;
    }

    public abstract Object prepare(Object affected);

    public final Object decide(Object decision) {
        Object old = getUpdater().get(this);
        Object expected = DecisionConstants.NO_DECISION;
        if (old != expected) {
            return old;
        } else {
            // If the compare-and-set loses, another thread stored its decision first, and that
            // value is returned instead of this caller's proposal.
            return getUpdater().compareAndSet(this, expected, decision) ? decision : getUpdater().get(this);
        }
    }

    public abstract void complete(Object affected, Object decision);

    @Override
    public final Object perform(Object affected) {
        Object decision = getUpdater().get(this);
        Object proposal = DecisionConstants.NO_DECISION;
        if (decision == proposal) {
            Object newProposal = this.prepare(affected);
            decision = this.decide(newProposal);
        }
        this.complete(affected, decision);
        return decision;
    }

    public static final AtomicReferenceFieldUpdater getUpdater() {
        return updater;
    }
}
