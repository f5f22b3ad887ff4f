package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

// Item callback for the play list grid that ignores its arguments
internal object NoOpSelectionAction : ((ContentModel, String) -> Unit) {
    /**
     * Selection and click events from the grid are deliberately dropped; deletion reads isSelected
     * from the models instead.
     */
    override fun invoke(model: ContentModel, value: String) {

    }
}
