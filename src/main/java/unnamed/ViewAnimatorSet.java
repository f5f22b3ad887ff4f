/*
 * Groups Animator2 instances so they start together with a shared duration, interpolator and
 * listener. Configuration calls are ignored once the set has started. start applies the settings
 * to each animator. When a listener is set, start also routes their callbacks through
 * internalListener, which reports one start and one end for the whole group.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimatorSet {
	public AnimationListener listener;
	public boolean started;
	public long duration = -1;
	public Interpolator interpolator;

	public final ArrayList<Animator2> animators = new ArrayList<>();

	public void cancel() {
		if (!started) return;
		for (Animator2 animator : animators) {
			animator.cancel();
		}
		started = false;
	}

	public ViewAnimatorSet play(Animator2 animator) {
		if (!started) {
			animators.add(animator);
		}
		return this;
	}

	public ViewAnimatorSet playSequentially(Animator2 animator1, Animator2 animator2) {
		animators.add(animator1);
		// The delay is animator1's duration as read at this call.
		animator2.setStartDelay(animator1.getDuration());
		animators.add(animator2);
		return this;
	}

	public ViewAnimatorSet setDuration(long duration) {
		if (!started) {
			this.duration = duration;
		}
		return this;
	}

	public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
		if (!started) {
			this.interpolator = interpolator;
		}
		return this;
	}

	public ViewAnimatorSet setListener(AnimationListener listener) {
		if (!started) {
			this.listener = listener;
		}
		return this;
	}

	public void start() {
		if (started) return;
		for (Animator2 animator : animators) {
			// A negative duration, including the default -1, leaves each animator's own duration
			// in place.
			if (duration >= 0) animator.setDuration(duration);
			if (interpolator != null) animator.setInterpolator(interpolator);
			if (listener != null) animator.setListener(internalListener);
			animator.start();
		}
		started = true;
	}

	public void reset() {
		started = false;
	}

	public final AnimationListenerAdapter internalListener = new AnimationListenerAdapter() {
		private boolean started = false;
		private int endCount = 0;

		public void reset() {
			endCount = 0;
			started = false;
			ViewAnimatorSet.this.reset();
		}

		@Override
		public void onAnimationEnd(View view) {
			++endCount;
			// The group end fires only when every animator has ended, e.g. on the third end with
			// three animators; reset then clears the counters and allows start again.
			if (endCount == animators.size()) {
				if (listener != null) listener.onAnimationEnd(null);
				reset();
			}
		}

		@Override
		public void onAnimationStart(View view) {
			if (started) return;
			started = true;
			if (listener != null) listener.onAnimationStart(null);
		}
	};
}
