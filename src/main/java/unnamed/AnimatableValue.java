/*
 * Exposes keyframes, a static flag and a factory that creates an Animatable.
 */
package unnamed;

import java.util.List;

public interface AnimatableValue
{
    boolean isStatic();
    List<BaseKeyframe<Object>> getKeyframes();

    Animatable createAnimation();
}
