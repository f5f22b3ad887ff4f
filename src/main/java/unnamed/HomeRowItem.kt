package unnamed

/**
 * One row of the channel home list: a row of categories (isCategoryRow) or a titled row of
 * channels; content holds the row's items.
 */
data class HomeRowItem(
    val title: String,
    val logo: String?,
    val content: List<Any?>,
    val isCategoryRow: Boolean = false,
)
