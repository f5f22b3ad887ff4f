/*
 * Builds and solves the vertical half of a layout dependency graph for one ConstraintWidget. It
 * has top, bottom and baseline nodes plus the inherited dimension node for height.
 * computeDependencies wires these nodes to the parent's nodes or to other anchors' nodes,
 * depending on which of anchors 2, 3 and 4 have targets and on the height behaviour. It uses fixed
 * numeric offsets when height and measurement are already known. update runs as dependencies
 * resolve: it derives height from a parent percentage or an aspect ratio, then places top and
 * bottom between their targets using the vertical bias. applyToWidget writes a resolved top back
 * to the widget; reset and resetState clear the nodes before another pass.
 */
package unnamed;

public class VerticalRun extends WidgetRun{

    /**
     * This node belongs to this run and sits beside the start and end nodes. It is cleared by both
     * reset and resetState.
     */
    public DependencyNode baseline = new DependencyNode(this);

    /**
     * Stays null unless the widget had a baseline when its height was still unresolved. The
     * baseline links made later pass it to addTarget.
     */
    public DimensionDependency baselineRun = null;

    public VerticalRun(ConstraintWidget widgetrun) {
        super(widgetrun);

        this.start.type = DependencyNode.Type.TOP;
        this.end.type =  DependencyNode.Type.BOTTOM;
        this.baseline.type = DependencyNode.Type.BASELINE;
        this.orientation = 1;
    }


    @Override
    public void computeDependencies() {
        // anchors: 2 = top, 3 = bottom, 4 = baseline
        if (this.widget.measured) {
            // A measured widget supplies its height at once, which lets the fast path further down
            // use plain numbers.
            this.dimension.resolve(this.widget.getHeight());
        }
        // When the height is known and the widget matches a fixed-height parent, top and bottom go
        // to the parent's edges with the margins as offsets. The bottom margin is negated because
        // it pulls the bottom edge upward.
        if (this.dimension.resolved) {
            if (dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                ConstraintWidget parent = this.widget.getParent();
                if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                    addTarget(start, parent.verticalRun.start, widget.topAnchor.getMargin());
                    addTarget(end, parent.verticalRun.end, -widget.bottomAnchor.getMargin());
                    return;
                }
            }
        } else {
            // The behaviour is cached here and read later by update and canBeResolved. In the
            // resolved branch above, the value from a previous pass is used instead.
            dimensionBehavior = this.widget.getVerticalDimensionBehaviour();
            if (widget.hasBaseline()) {
                baselineRun = new BaselineDimensionDependency(this);
            }
            // Fixed or match-parent height
            if (dimensionBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent2 = widget.getParent();
                    if (parent2 != null && parent2.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // For example, a parent height of 500 with margins of 10 and 20 gives 470.
                        int resolvedDimension = (int) (parent2.getHeight() - widget.topAnchor.getMargin() - widget.bottomAnchor.getMargin());
                        addTarget(start, parent2.verticalRun.start, widget.topAnchor.getMargin());
                        addTarget(end, parent2.verticalRun.end, -widget.bottomAnchor.getMargin());
                        dimension.resolve(resolvedDimension);
                        return;
                    }
                }
                if (dimensionBehavior == ConstraintWidget.DimensionBehaviour.FIXED) {
                    // Any behaviour other than FIXED or the matched-parent case leaves the height
                    // unresolved here.
                    dimension.resolve(widget.getHeight());
                }
            }
        }
        // Fast path: every branch below returns. Edges are linked with plain pixel offsets such as
        // dimension.value rather than through the dimension node.
        if (dimension.resolved && widget.measured) {
            // A chain member only records its margins. Otherwise both edges link to their targets
            // and are flagged delegateToWidgetRun.
            if (widget.anchors[2].target != null && widget.anchors[3].target != null) {
                if (widget.isInVerticalChain()) {
                    start.margin = widget.anchors[2].getMargin();
                    end.margin = -widget.anchors[3].getMargin();
                } else {
                    DependencyNode topTarget = getTarget(widget.anchors[2]);
                    if (topTarget != null) {
                        addTarget(start, topTarget, widget.anchors[2].getMargin());
                    }
                    DependencyNode bottomTarget = getTarget(widget.anchors[3]);
                    if (bottomTarget != null) {
                        addTarget(end, bottomTarget, -widget.anchors[3].getMargin());
                    }
                    start.delegateToWidgetRun = true;
                    end.delegateToWidgetRun = true;
                }
                if (widget.hasBaseline()) {
                    addTarget(baseline, start, widget.getBaselineDistance());
                }
                return;
            } else if (widget.anchors[2].target != null) {
                DependencyNode topTarget = getTarget(widget.anchors[2]);
                if (topTarget != null) {
                    addTarget(start, topTarget, widget.anchors[2].getMargin());
                    // For example, top target 100, margin 8 and height 40 put the start at 108 and
                    // the end at 148.
                    addTarget(end, start, dimension.value);
                    if (widget.hasBaseline()) {
                        addTarget(baseline, start, widget.getBaselineDistance());
                    }
                }
                return;
            } else if (widget.anchors[3].target != null) {
                DependencyNode bottomTarget = getTarget(widget.anchors[3]);
                if (bottomTarget != null) {
                    addTarget(end, bottomTarget, -widget.anchors[3].getMargin());
                    // The negative height places the start one full height above the bottom edge.
                    addTarget(start, end, -dimension.value);
                }
                if (widget.hasBaseline()) {
                    addTarget(baseline, start, widget.getBaselineDistance());
                }
                return;
            } else if (widget.anchors[4].target != null) {
                DependencyNode baselineTarget = getTarget(widget.anchors[4]);
                if (baselineTarget != null) {
                    addTarget(baseline, baselineTarget, 0);
                    // The top sits one baseline distance above the baseline, and the bottom sits
                    // one height below the top.
                    addTarget(start, baseline, -widget.getBaselineDistance());
                    addTarget(end, start, dimension.value);
                }
                return;
            } else if (widget instanceof HelperWidget) {
                // Helper widgets get no vertical links in this path.
                return;
            } else if (widget.getParent() != null && widget.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                DependencyNode parentTarget = widget.getParent().verticalRun.start;
                addTarget(start, parentTarget, widget.getY());
                addTarget(end, start, dimension.value);
                if (widget.hasBaseline()) {
                    addTarget(baseline, start, widget.getBaselineDistance());
                }
                return;

            } else {
                return;
            }
        }
        // An unresolved match-constraint height listens to the parent's height in mode 2 (percent)
        // or to its own width in mode 3 (ratio). The ratio link is skipped in a chain, or when the
        // width also uses mode 3, because each dimension would then wait on the other.
        if (!dimension.resolved && dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            switch (widget.matchConstraintDefaultHeight) {
                case 2:
                    ConstraintWidget parent3 = widget.getParent();
                    if (parent3 != null) {
                        DependencyNode parentTarget = parent3.verticalRun.dimension;
                        dimension.targets.add(parentTarget);
                        parentTarget.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dimension.dependencies.add(start);
                        dimension.dependencies.add(end);
                    }
                    break;
                case 3:
                    if (!widget.isInVerticalChain() && widget.matchConstraintDefaultWidth != 3) {
                        DependencyNode horizontalDimension = widget.horizontalRun.dimension;
                        dimension.targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dimension.dependencies.add(start);
                        dimension.dependencies.add(end);
                    }
                    break;
            }
        } else {
            // Otherwise this run registers with its own dimension, so update runs when the height
            // resolves.
            dimension.addDependency(this);
        }

        // Connect start and end through the widget's anchors
        if (widget.anchors[2].target!=null && widget.anchors[3].target!=null){
            if (widget.isInVerticalChain()) {
                this.start.margin = widget.anchors[2].getMargin();
                this.end.margin = -widget.anchors[3].getMargin();
            } else {
                DependencyNode target = getTarget(this.widget.anchors[2]);
                DependencyNode target2 = getTarget(this.widget.anchors[3]);
                if (target != null) {
                    target.addDependency(this);
                }
                if (target2 != null) {
                    target2.addDependency(this);
                }
                // CENTER sends later updates to updateRunCenter, which positions the widget
                // between its top and bottom anchors.
                this.runType = RunType.CENTER;
            }
            if (widget.hasBaseline()) {
                addTarget(baseline, start, 1, baselineRun);
            }
        }
        else if (widget.anchors[2].target!=null){
            DependencyNode target = getTarget(widget.anchors[2]);
            if (target != null) {
                addTarget(start, target, widget.anchors[2].getMargin());
                addTarget(end, start, 1, dimension);
                if (widget.hasBaseline()) {
                    addTarget(baseline, start, 1, baselineRun);
                }
                // For a ratio where width is also match-constraint, the width dimension notifies
                // this height. Setting updateDelegate to this run lets it compute the result.
                if (dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.getDimensionRatio() > 0) {
                    WidgetRun horizontalRun = widget.horizontalRun;
                    if (horizontalRun.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontalRun.dimension.dependencies.add(this.dimension);
                        this.dimension.targets.add(widget.horizontalRun.dimension);
                        this.dimension.updateDelegate = this;
                    }
                }
            }
        }
        else if (widget.anchors[3].target!=null){
            DependencyNode target = getTarget(widget.anchors[3]);
            if (target != null) {
                addTarget(end, target, -widget.anchors[3].getMargin());
                // A multiplier of -1 makes the start equal the end minus the height.
                addTarget(start, end, -1, dimension);
                if (widget.hasBaseline()) {
                    addTarget(baseline, start, 1, baselineRun);
                }
            }
        }
        else if (widget.anchors[4].target!=null){
            DependencyNode target = getTarget(widget.anchors[4]);
            if (target != null) {
                addTarget(baseline, target, 0);
                addTarget(start, baseline, -1, baselineRun);
                addTarget(end, start, 1, dimension);
            }
        }
        else if (!(widget instanceof HelperWidget) && widget.getParent() != null){
            // Unanchored non-helper widget: the same y-from-parent-top placement as the fast path,
            // but with the height taken from the dimension node.
            DependencyNode target = widget.getParent().verticalRun.start;
            addTarget(start, target, widget.getY());
            addTarget(end, start, 1, dimension);
            if (widget.hasBaseline()) {
                addTarget(baseline, start, 1, baselineRun);
            }
            if (dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.getDimensionRatio() > 0) {
                WidgetRun horizontalRun = widget.horizontalRun;
                if (horizontalRun.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    horizontalRun.dimension.dependencies.add(this.dimension);
                    this.dimension.targets.add(widget.horizontalRun.dimension);
                    this.dimension.updateDelegate = this;
                }
            }
        }

        // A dimension with no targets depends on nothing, so it can be solved immediately.
        if (dimension.targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    @Override
    public void applyToWidget() {
        // Only the top is written back; the bottom edge and height are not applied here.
        if (start.resolved) {
            widget.setY(start.value);
        }
    }

    @Override
    public void reset() {
        // Clears the group and all four nodes. resetState, by contrast, keeps runGroup and only
        // drops the dimension's resolved flag.
        runGroup = null;
        start.clear();
        end.clear();
        baseline.clear();
        dimension.clear();
        resolved = false;
    }

    @Override
    public boolean canBeResolved() {
        // Returns true for every behaviour except match-constraint. For match-constraint it is
        // true only when the default height mode is 0.
        if (dimensionBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) return true;
        return widget.matchConstraintDefaultHeight == 0;
    }

    public void resetState() {
        resolved = false;
        start.clear();
        start.resolved = false;
        end.clear();
        end.resolved = false;
        baseline.clear();
        baseline.resolved = false;
        dimension.resolved = false;
    }

    @Override
    public void update(Dependency dependency) {
        // CENTER returns straight after centering, while START, END and other run types continue
        // to the height and position solving below.
        switch (runType) {
            case START:
                updateRunStart(dependency);
                break;
            case END:
                updateRunEnd(dependency);
                break;
            case CENTER:
                updateRunCenter(dependency, widget.topAnchor, widget.bottomAnchor, 1);
                return;
            default:
                break;
        }
        if (dimension.readyToSolve && !dimension.resolved && dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            switch (widget.matchConstraintDefaultHeight) {
                case 2:
                    ConstraintWidget parent = widget.getParent();
                    if (parent != null) {
                        DependencyNode parentRun = parent.verticalRun.dimension;
                        if (parentRun.resolved) {
                            float value = widget.matchConstraintPercentHeight;
                            // For example, a parent height of 600 and 0.25 give 150.5, which
                            // truncates to 150. Adding 0.5 rounds to nearest for non-negative
                            // values.
                            int resolvedDimension = (int) (parentRun.value * value + 0.5f);
                            dimension.resolve(resolvedDimension);
                        }
                    }
                    break;
                case 3:
                    if (widget.horizontalRun.dimension.resolved) {
                        int value = 0;
                        // Side 0 multiplies the width by the ratio and sides 1 or -1 divide it.
                        // Width 300 with ratio 1.5 gives 450 or 200. Any other side value resolves
                        // the height to 0.
                        switch (widget.getDimensionRatioSide()) {
                            case 0:
                                value = (int) (widget.horizontalRun.dimension.value * widget.getDimensionRatio() + 0.5f);
                                break;
                            case 1:
                            case -1:
                                value = (int) (widget.horizontalRun.dimension.value / widget.getDimensionRatio() + 0.5f);
                                break;
                        }
                        dimension.resolve(value);
                    }
                    break;
            }
        }
        if (start.readyToSolve && end.readyToSolve) {
            // Nothing is left to do once both edges and the height are known.
            if (start.resolved && end.resolved && dimension.resolved) {
                return;
            }
            // Spread fill: each edge takes its target plus margin and the height is the gap
            // between them. For example, targets 0 and 500 with margins 10 and -10 give a top of
            // 10, a bottom of 490 and a height of 480. This path assumes each edge has at least
            // one target.
            if (!dimension.resolved && dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintDefaultWidth == 0 && !widget.isInVerticalChain()) {
                DependencyNode target = start.targets.get(0);
                DependencyNode target2 = end.targets.get(0);
                int v1 = target.value + start.margin;
                int v2 = target2.value + end.margin;
                start.resolve(v1);
                end.resolve(v2);
                dimension.resolve(v2 - v1);
                return;
            }
            // Wrap with a cap: the height is the smaller of the available gap and the wrap size. A
            // gap of 300 with a wrap of 120 gives 120.
            if (!dimension.resolved && dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && matchConstraintsType == 1
                    && start.targets.size() > 0 && end.targets.size() > 0) {
                DependencyNode target = start.targets.get(0);
                DependencyNode target2 = end.targets.get(0);
                int yMin = target.value + start.margin;
                int yMax = target2.value + end.margin;

                int size = yMax - yMin;
                if (size < dimension.wrapValue) {
                    dimension.resolve(size);
                } else {
                    dimension.resolve(dimension.wrapValue);
                }
            }

            if (dimension.resolved && start.targets.size() > 0 && end.targets.size() > 0) {
                DependencyNode target = start.targets.get(0);
                DependencyNode target2 = end.targets.get(0);

                int top = target.value + start.margin;
                int bottom = target2.value + end.margin;

                // The bias divides the free space. Top 0, bottom 400, height 100 and bias 0.3 give
                // a start of 90 and an end of 190. When both edges share one target, margins are
                // ignored and the bias becomes 0.5.
                float bias = widget.getVerticalBiasPercent();
                if (target == target2) {
                    top = target.value;
                    bottom = target2.value;
                    bias = 0.5f;
                }
                int height = bottom - top - dimension.value;
                start.resolve((int) (top + 0.5f + height * bias));
                end.resolve(start.value + dimension.value);
            }
        }
    }

    @Override
    public String toString() {
        // Used for debug output and names the run by the widget's debug name.
        return "VerticalRun " + widget.getDebugName();
    }
}
