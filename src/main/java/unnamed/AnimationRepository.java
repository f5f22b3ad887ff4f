/*
 * Holds one shared, static list of animation models that setData refills from a response and
 * getAnimationList hands out directly. Because the same list instance is returned and later
 * cleared and refilled in place, holders of an earlier result see each new setData outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import vn.brivinia.mytvb2c.data.models.AnimationModel;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationRepository {
    public static final AnimationRepository INSTANCE = new AnimationRepository();
    public static final List<AnimationModel> animations = new ArrayList<>();

    public final void setData(List<AnimationModel> animationResponse) {
        Intrinsics.checkNotNullParameter(animationResponse, "animationResponse");
        List<AnimationModel> list = animations;
        // The old contents are dropped first, so a response with no matching element leaves the
        // list empty.
        list.clear();
        Iterable<AnimationModel> source = animationResponse;
        Collection<AnimationModel> filtered = new ArrayList<>();
        Iterator<AnimationModel> iterator = source.iterator();

        // Keep only the animations whose code matches HU004
        while (iterator.hasNext()) {
            AnimationModel it = iterator.next();
            // The target code is looked up through find on every element rather than once.
            if (Intrinsics.areEqual(it.getCode(), AnimationCodes.Companion.find(AnimationCodes.HU004.getValue()).getValue())) {
                filtered.add(it);
            }
        }

        list.addAll(filtered);
    }

    public final List<AnimationModel> getAnimationList() {
        return animations;
    }
}
