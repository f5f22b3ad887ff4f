/*
 * The values are set explicitly, so reordering the constants leaves comparisons on value
 * unchanged.
 */
package unnamed

/**
 * Poster shape of the player controller's recommendation row; value is what the controllers
 * compare (posterLayout).
 */
enum class PosterLayout(val value: Int) {
    VERTICAL(0),
    HORIZONTAL(1)
}
