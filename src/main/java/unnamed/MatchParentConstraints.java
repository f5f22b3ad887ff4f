package unnamed;

import android.view.View;

public abstract class MatchParentConstraints {

    public static boolean[] FLAGS = new boolean[3];

    //region Optimizations

    /**
     * Returns if the given flag is enabled
     *
     * @param value        the optimization level
     * @param optimization the optimization flag to check
     * @return result of ((value &amp; optimization) == optimization)
     */
    public static final boolean enabled(final int value, final int optimization) {
        // Every bit of optimization must be set: enabled(0b0111, 0b0101) is true, enabled(0b0100,
        // 0b0101) is false.
        return (value & optimization) == optimization;
    }

    /**
     * Pins a widget that matches its parent to the parent's bounds.
     *
     * @param constraintWidget the top level widget container
     * @param system the solver system that receives the equalities
     * @param widget the current widget to update the position/dimension for
     */
    public static void applyMatchParent(WidgetContainer constraintWidget, EquationSystem system, LayoutWidget widget) {
            // -1 marks an axis as unresolved; a branch below sets it to 2 once that axis is pinned
            // directly.
            widget.horizontalResolution = -1;
            widget.verticalResolution = -1;

            // Pins the axis only when the parent's size on it is not wrap-content and the widget
            // matches its parent there.
            if (constraintWidget.dimensionBehaviours[0] != LayoutWidget.SizeBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[0] == LayoutWidget.SizeBehaviour.MATCH_PARENT) {
                int left = widget.leftAnchor.margin;
                // Example: parent width 300 with margins 16 and 24 gives left 16 and right 276.
                int right = constraintWidget.getWidth() - widget.rightAnchor.margin;
                widget.leftAnchor.solverVariable = system.createObjectVariable(widget.leftAnchor);
                widget.rightAnchor.solverVariable = system.createObjectVariable(widget.rightAnchor);
                system.addEquality(widget.leftAnchor.solverVariable, left);
                system.addEquality(widget.rightAnchor.solverVariable, right);
                widget.horizontalResolution = 2;
                widget.setHorizontalDimension(left, right);
            }

            if (constraintWidget.dimensionBehaviours[1] != LayoutWidget.SizeBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[1] == LayoutWidget.SizeBehaviour.MATCH_PARENT) {
                int top = widget.topAnchor.margin;
                int bottom = constraintWidget.getHeight() - widget.bottomAnchor.margin;
                widget.topAnchor.solverVariable = system.createObjectVariable(widget.topAnchor);
                widget.bottomAnchor.solverVariable = system.createObjectVariable(widget.bottomAnchor);
                system.addEquality(widget.topAnchor.solverVariable, top);
                system.addEquality(widget.bottomAnchor.solverVariable, bottom);
                // The baseline is also fixed, at top plus baselineDistance, when a baseline exists
                // or the widget is GONE.
                if (widget.baselineDistance > 0 || widget.getVisibility() == View.GONE) {
                    widget.baselineAnchor.solverVariable = system.createObjectVariable(widget.baselineAnchor);
                    system.addEquality(widget.baselineAnchor.solverVariable, top + widget.baselineDistance);
                }
                widget.verticalResolution = 2;
                widget.setVerticalDimension(top, bottom);
            }
    }
    //endregion
}
