package vn.brivinia.mytvb2c.model

/**
 * One entry of the guide's date strip, built on the client: date is "yyyy-MM-dd", day "dd/MM".
 */
data class EpgDateModel(
    var title: String = "",
    var date: String = "",
    var day: String = "",
    var nameOfDay: String = "",
    var checked: Boolean = false,
    var isCurrentDate: Boolean = false,
    var tomorrow: Boolean = false
)
