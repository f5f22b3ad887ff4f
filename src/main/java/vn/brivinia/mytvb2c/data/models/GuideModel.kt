package vn.brivinia.mytvb2c.data.models

/**
 * A step-by-step guide as the server returns it: a title and its pages (GuideFragment2/3).
 */
class GuideModel(
    var title: String? = null,
    var url: List<GuideData> = emptyList(),
)

/**
 * One guide page: an image and its text (GuideSliderAdapter).
 */
class GuideData(
    var img: String? = null,
    var text: String = "",
)
