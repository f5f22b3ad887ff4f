/*
 * Keeps a set of LifecycleTargets and forwards onStart, onStop and onDestroy to each of them. The
 * set is backed by a WeakHashMap, so a target held nowhere else can drop out without a call to
 * untrack, and tracking the same target twice keeps one entry. Each callback iterates the list
 * from Util.getSnapshot rather than the set itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTargetTracker implements NetworkStateNotifier {

	public final Set<LifecycleTarget> trackedTargets = Collections.newSetFromMap(
		new WeakHashMap<LifecycleTarget, Boolean>()
	);

	public void track(LifecycleTarget lifecycleTarget) {
		trackedTargets.add(lifecycleTarget);
	}

	public void untrack(LifecycleTarget lifecycleTarget) {
		trackedTargets.remove(lifecycleTarget);
	}

	public void clear() {
		trackedTargets.clear();
	}

	public List<LifecycleTarget> getAll() {
		return Util.getSnapshot(trackedTargets);
	}

	@Override
	public void onDestroy() {
		for (LifecycleTarget target : Util.getSnapshot(trackedTargets)) {
			target.onDestroy();
		}
	}

	@Override
	public void onStart() {
		for (LifecycleTarget target : Util.getSnapshot(trackedTargets)) {
			target.onStart();
		}
	}

	@Override
	public void onStop() {
		for (LifecycleTarget target : Util.getSnapshot(trackedTargets)) {
			target.onStop();
		}
	}

}
