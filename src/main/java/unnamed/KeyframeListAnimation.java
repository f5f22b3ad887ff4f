/*
 * A builder over a keyframe list; each createAnimation call returns a new KeyframeAnimation over
 * the same list.
 */
package unnamed;

import java.util.List;

public class KeyframeListAnimation extends AnimationBuilder {

    public KeyframeListAnimation(List<BaseKeyframe> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimationEngine createAnimation() {
        return new KeyframeAnimation(this.keyframes);
    }

}
