/*
 * Turns a barrier widget into one node of the layout dependency graph, whose position follows the
 * outermost edge of the widgets the barrier references. buildDependencies links this run's start
 * node to the chosen edge of each referenced child, and registers the barrier's own start and end
 * nodes as dependents of it. update then takes the smallest or largest child value plus the
 * margin, and applyToWidget writes the result to the widget's x or y. Barrier types 0 to 3 select
 * left, right, top and bottom; any other type adds no links.
 */
package unnamed;

import java.util.Iterator;

public class BarrierReference extends WidgetRun {
    public BarrierReference(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public void buildDependencies() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            // This is set before the type is checked, so even a barrier of an unknown type marks
            // its start node this way.
            this.start.delegateToRun = true;
            BarrierWidget barrier = (BarrierWidget) widget;
            int barrierType = barrier.getBarrierType();
            boolean allowsGoneWidget = barrier.getAllowsGoneWidget();
            if (barrierType != 0) {
                int i = 0;
                if (barrierType == 1) {
                    this.start.type = DependencyNode.Type.RIGHT;
                    while (i < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[i];
                        // Children with visibility 8 are skipped unless the barrier allows gone
                        // widgets, so their edges never feed the barrier's min or max.
                        if (allowsGoneWidget || child.getVisibility() != 8) {
                            // A right barrier tracks each child's horizontal end node. The link
                            // goes both ways so the child's node lists this node as a dependent,
                            // and update can read the child's value from targets.
                            DependencyNode node = child.horizontalRun.end;
                            node.dependents.add(this.start);
                            this.start.targets.add(node);
                        }
                        i++;
                    }
                    // The barrier widget's own horizontal start and end become dependents of this
                    // node; start.targets still holds only child nodes.
                    addDependency(this.widget.horizontalRun.start);
                    addDependency(this.widget.horizontalRun.end);
                } else if (barrierType == 2) {
                    this.start.type = DependencyNode.Type.TOP;
                    while (i < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[i];
                        if (allowsGoneWidget || child.getVisibility() != 8) {
                            DependencyNode node = child.verticalRun.start;
                            node.dependents.add(this.start);
                            this.start.targets.add(node);
                        }
                        i++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                } else if (barrierType != 3) {
                } else {
                    this.start.type = DependencyNode.Type.BOTTOM;
                    while (i < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[i];
                        if (allowsGoneWidget || child.getVisibility() != 8) {
                            DependencyNode node = child.verticalRun.end;
                            node.dependents.add(this.start);
                            this.start.targets.add(node);
                        }
                        i++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                }
            } else {
                this.start.type = DependencyNode.Type.LEFT;
                int i = 0;
                while (i < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[i];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode node = child.horizontalRun.start;
                        node.dependents.add(this.start);
                        this.start.targets.add(node);
                    }
                    i++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
            }
        }
    }

    @Override
    public void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).getBarrierType();
            if (barrierType == 0 || barrierType == 1) {
                // Types 0 and 1 are horizontal barriers, so the resolved value is an x position;
                // every other type, unknown ones included, sets y.
                this.widget.setX(this.start.value);
            } else {
                this.widget.setY(this.start.value);
            }
        }
    }

    @Override
    public void clear() {
        this.group = null;
        // Only the start node is reset because it is the only node this run resolves and applies.
        this.start.clear();
    }

    @Override
    public boolean supportsWrap() {
        return false;
    }

    /**
     * Makes node wait on this run's start: node becomes a dependent here and this start becomes
     * one of its targets, the reverse of the child links.
     */
    public final void addDependency(DependencyNode node) {
        this.start.dependents.add(node);
        node.targets.add(this.start);
    }

    @Override
    public void update(Dependency dependency) {
        // The cast is unchecked, so update is only valid on runs built over a BarrierWidget.
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.getBarrierType();
        Iterator iterator = this.start.targets.iterator();
        // -1 marks min as unset until the first target is read, and max starts at 0. With no
        // targets, a right or bottom barrier therefore resolves to the margin alone, and a left or
        // top one to margin - 1.
        int min = -1;
        int max = 0;
        while (iterator.hasNext()) {
            int value = ((DependencyNode) iterator.next()).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // left and top barriers take the smallest target, the others the largest
        if (barrierType != 0 && barrierType != 2) {
            // Example: child edges at 10 and 40 with margin 5 resolve a left barrier to 15 and a
            // right one to 45.
            this.start.resolve(barrier.getMargin() + max);
        } else {
            this.start.resolve(barrier.getMargin() + min);
        }
    }
}
