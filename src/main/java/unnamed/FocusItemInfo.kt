package unnamed

/**
 * Where a focused item sits, for the focus behaviour log: the keyword of its row, the row and
 * column, and (for service items) the module id.
 */
data class FocusItemInfo(
    val keyword: String? = null,
    val row: Int = 0,
    val col: Int = 0,
    val moduleId: String? = null
)
