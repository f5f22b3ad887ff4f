/*
 * Immutable description of a repeater element in a Lottie animation: name, copy count, offset,
 * transform and hidden flag. toContent turns it into a RepeaterContent tied to the drawable host
 * and the parent layer.
 */
package unnamed;

public class RepeaterShape implements ContentSource {
    public final String name;
    public final FloatValue copies;
    public final FloatValue offset;
    public final RepeaterTransform transform;


    public RepeaterShape(String name, FloatValue copies, FloatValue offset, RepeaterTransform transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    public final boolean hidden;

    public FloatValue getCopies() {
        return copies;
    }

    public String getName() {
        return name;
    }

    public FloatValue getOffset() {
        return offset;
    }

    public RepeaterTransform getTransform() {
        return transform;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public TreeNode toContent(DrawableHost drawableHost, LottieComposition composition, ContentLayer parentLayer) {
        // Each call creates a new content object from this shape; the composition argument is not
        // passed on.
        return new RepeaterContent(drawableHost, parentLayer, this);
    }
}
