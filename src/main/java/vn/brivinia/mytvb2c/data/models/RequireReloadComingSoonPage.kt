package vn.brivinia.mytvb2c.data.models

import unnamed.ComingSoonStatus

/** A coming-soon toggle another screen applies when it shows again (AppConfig.requireReloadComingSoonPage*). */
data class RequireReloadComingSoonPage(
    val comingSoonId: String,
    val typeId: String,
    val newStatus: ComingSoonStatus
)
