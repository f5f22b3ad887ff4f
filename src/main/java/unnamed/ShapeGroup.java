/*
 * A named, possibly hidden group of shape items that becomes a GroupWithTransform content for a
 * Lottie layer and lists its members in toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ShapeItem {
    public final List items;
    public final String name;
    public final boolean hidden;

    public ShapeGroup(final String name, final List<ShapeItem> items, final boolean hidden) {
        this.name = name;
        // The list is stored by reference, not copied, so later changes made by the caller show
        // through getItems.
        this.items = items;
        this.hidden = hidden;
    }

    public List<ShapeItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Content toContent(final ContentHost contentHost, final LottieComposition lottieComposition, final Layer layer) {
        return new GroupWithTransform(contentHost, layer, this, lottieComposition);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShapeGroup{name='");
        sb.append(name);
        sb.append("' Shapes: ");
        // Copying to an array lets Arrays.toString print each item through its own toString; a
        // null items list throws here.
        sb.append(Arrays.toString(items.toArray()));
        sb.append('}');
        return sb.toString();
    }
}
