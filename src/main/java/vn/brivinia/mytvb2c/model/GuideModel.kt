package vn.brivinia.mytvb2c.model

/**
 * One guide category of the support guide list (GuideFragment): its id, its guides, and whether
 * its tab is the checked one.
 */
class GuideModel(
    var cateId: String? = null,
    // The tab label (GuideTabAdapter); the key is not in the tree, named like cateId.
    var cateName: String? = null,
    var guides: List<GuideData> = emptyList(),
    var check: Boolean = false,
) {
    /**
     * One guide of a category; contentId is the content whose URL the guide plays.
     */
    class GuideData(
        var guideId: String? = null,
        var contentId: String = "",
        // The row label (GuideAdapter); the key is not in the tree, named like guideId.
        var title: String? = null,
    )
}
