/*
 * Names the animation codes by their string values.
 */
package unnamed

/**
 * The codes of the theme config's animations (AnimationModel.code): HU002 is the popup effect
 * (LayoutEffectPopup), HU004 the animations AnimationRepository keeps.
 */
enum class AnimationCodes(val value: String) {
    HU002("HU002"),
    HU004("HU004");

    companion object {
        /** The code whose value is [value]. */
        fun find(value: String): AnimationCodes = values().first { it.value == value }
    }
}
