/*
 * Maps each of the three jump kinds to the string code found in the data, read through value.
 */
package unnamed

/**
 * Category node types past the plain ones ("1" to "5") that a row or a linkable item's "view
 * more" jumps to: "6" plays the content directly (as CategoryContentFragment's banner click does);
 * the home page and the product list follow in order.
 */
enum class CateNodeType(val value: String) {
    JUMP_TO_PLAYER("6"),
    JUMP_TO_HOME("7"),
    JUMP_TO_PRODUCT_LIST("8")
}
