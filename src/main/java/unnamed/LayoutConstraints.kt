package unnamed

/** The ConstraintLayout constraint set the player controller re-links its buttons with. */
typealias LayoutConstraints = androidx.constraintlayout.widget.ConstraintSet
