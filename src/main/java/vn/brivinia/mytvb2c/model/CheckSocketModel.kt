/*
 * With every default, CheckSocketModel() means neither overlay is on and no interactive item is
 * set; the nested class holds only content_id.
 */
package vn.brivinia.mytvb2c.model

/**
 * Answer of the voting-socket check for a content: whether Wiinvent or the interactive overlay is
 * on, and which interactive item it is. The interactive part is sent back to the socket as JSON
 * when the interactive starts or stops.
 */
data class CheckSocketModel(
    val isCheckWiinvent: Boolean = false,
    val isCheckInteractive: Boolean = false,
    val interactive: Interactive? = null
) {
    data class Interactive(
        val content_id: String? = null
    )
}
