package vn.brivinia.mytvb2c.model

/**
 * IMA ad timeouts the player applies when building its ads loader (AppConfig.imaConfig). A value of
 * zero or less keeps the IMA default.
 */
data class ImaConfigModel(
    val adPreloadTimeout: Long = 0L,
    val adVastLoadTimeout: Int = 0,
    val adMedialoadTimeout: Int = 0
)
