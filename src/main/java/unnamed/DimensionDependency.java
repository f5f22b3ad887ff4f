/*
 * A dependency node that holds a resolved dimension, marked horizontal or vertical according to
 * the kind of run it belongs to.
 */
package unnamed;

import java.util.List;

public class DimensionDependency extends DependencyNode {

    public int offset;

    public DimensionDependency(WidgetRun widget) {
        super(widget);
        if (widget instanceof HorizontalWidgetRun) {
            type = DependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            type = DependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void resolve(int value) {
        // A value is resolved at most once and later calls are ignored, so each dependent is
        // updated only once.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Dependency node : (List<Dependency>) dependencies) {
            node.update(node);
        }
    }
}
