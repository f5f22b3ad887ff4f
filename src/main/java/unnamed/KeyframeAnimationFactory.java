/*
 * Builds path animations from the keyframe list held by AnimationBuilder; each createAnimation
 * call returns a new PathAnimation.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimationFactory extends AnimationBuilder {
    public KeyframeAnimationFactory(List<BaseKeyframe > keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationType createAnimation() {
        return new PathAnimation(keyframes);
    }
}
