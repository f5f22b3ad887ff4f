/*
 * Builder that holds a list of keyframes and creates a KeyframeAnimation over them when asked.
 */
package unnamed;

import java.util.List;

public class ListKeyframeAnimations extends AnimationBuilder {

    public ListKeyframeAnimations(List<BaseKeyframe> list) {
        super(list);
    }

    @Override // unnamed.AnimationBuilder
    public KeyframeAnimation createAnimation() {
        return new KeyframeAnimation(this.keyframes);
    }
}
