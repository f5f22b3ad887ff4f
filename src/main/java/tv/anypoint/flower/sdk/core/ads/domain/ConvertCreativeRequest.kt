package tv.anypoint.flower.sdk.core.ads.domain

import kotlinx.serialization.Serializable

/** A request to the creative-convert API for one media file of a wrapper ad. */
@Serializable
data class ConvertCreativeRequest(
    val mediaUrl: String,
    val placementId: Long,
    val adNetworkId: Long,
    val deviceId: Long,
    val deviceTypeId: Int,
    val assetProfileIds: List<Long>,
)
