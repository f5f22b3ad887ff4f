/*
 * Wraps the platform scene-transition ActivityOptions for callers that may run below Lollipop. On
 * Lollipop and later, makeSceneTransitionAnimation converts ObjectPair shared elements into
 * platform Pairs and wraps the result in ActivityOptionsImpl. On older versions it returns a plain
 * ActivityOptionsCompat whose bundle is null.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

public class ActivityOptionsCompat {

	/**
	 * The base class has no options to carry, so the pre-Lollipop fallback returns null here.
	 */
	public Bundle toBundle() {
		return null;
	}
	public static abstract class ActivityOptionsApi21 {
		public static ActivityOptions makeSingleSceneOptions(Activity activity,
													  View view, String transitionName) {
			return ActivityOptions.makeSceneTransitionAnimation(activity, view, transitionName);
		}
		@SafeVarargs
		public static ActivityOptions makePairedSceneOptions(Activity activity, Pair<View, String>... pairs) {
			return ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
		}
		public static ActivityOptions makeTaskLaunchBehindOptions() {
			return ActivityOptions.makeTaskLaunchBehind();
		}
	}

	public static class ActivityOptionsImpl extends ActivityOptionsCompat {
		public final ActivityOptions options;
		public ActivityOptionsImpl(ActivityOptions activityOptions) {
			options = activityOptions;
		}

		@Override
		public Bundle toBundle() {
			return options.toBundle();
		}
	}

	/**
	 * Each ObjectPair must hold a View in a and a transition-name String in b.
	 */
	public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, ObjectPair ... sharedElements){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// A null sharedElements varargs array stays null and is passed on as-is, not as an
			// empty array.
			Pair<View, String>[] pairs = null;
			if (sharedElements != null) {
				pairs = new Pair[sharedElements.length];
				for (int i = 0; i < pairs.length; i++) {
					ObjectPair sharedElement = sharedElements[i];
					// A pair with other types in a or b throws ClassCastException here.
					pairs[i] = Pair.create((View) sharedElement.a, (String) sharedElement.b);
				}
			}
			return new ActivityOptionsImpl(ActivityOptionsApi21.makePairedSceneOptions(activity, pairs));
		}
		// Below Lollipop no transition is built, so the caller's toBundle() yields null.
		return new ActivityOptionsCompat();
	}

}
