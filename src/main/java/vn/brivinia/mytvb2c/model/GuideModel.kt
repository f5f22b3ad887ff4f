package vn.brivinia.mytvb2c.model

/**
 * One guide category of the support guide list (GuideFragment): its id, its guides, and whether
 * its tab is the checked one.
 */
class GuideModel(
    var cateId: String? = null,
    var guides: List<GuideData> = emptyList(),
    var check: Boolean = false,
) {
    /**
     * One guide of a category; contentId is the content whose URL the guide plays.
     */
    class GuideData(
        var guideId: String? = null,
        var contentId: String = "",
    )
}
